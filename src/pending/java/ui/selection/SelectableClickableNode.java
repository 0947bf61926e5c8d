/*
 * Clickable node that adds one semantics entry: its selected flag, boxed as a Boolean, under the
 * key SemanticsProperties.B. All constructor arguments go to ClickableNode unchanged.
 */
package ui.selection;

import androidx.compose.foundation.ClickableNode;
import androidx.compose.foundation.IndicationNodeFactory;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.ui.semantics.Role;
import minified.androidx.compose.ui.semantics.SemanticsProperties;
import minified.androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

public final class SelectableClickableNode extends ClickableNode {
 /**
  * Public and mutable. It starts false, and each semantics pass publishes whatever value it holds
  * at that time.
  */
 public boolean selected;

  public SelectableClickableNode(MutableInteractionSource interactionSource, IndicationNodeFactory indicationRipple, boolean enableSelection, String label, Role role, Function0 onClick) {
    super(interactionSource, indicationRipple, enableSelection, label, role, onClick);
  }

  @Override
  public final void applyAdditionalSemantics(SemanticsPropertyReceiver receiver) {
    // The flag is read once per call, so a later change shows up only after semantics are applied
    // again.
    boolean isSelected = this.selected;
    KProperty[] properties = SemanticsPropertiesKt.a;
    SemanticsPropertyKey semanticsPropertyKey = SemanticsProperties.B;
    KProperty property = SemanticsPropertiesKt.a[19];
    Boolean value = Boolean.valueOf(isSelected);
    receiver.set(semanticsPropertyKey, value);
  }
}
