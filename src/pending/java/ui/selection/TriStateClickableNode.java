/*
 * Clickable node for a three-state control. It publishes its state field unchanged under the
 * semantics key SemanticsProperties.C, the same key the on/off node uses, so On, Off and
 * Indeterminate can all be reported.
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
import androidx.compose.ui.state.ToggleableState;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

public final class TriStateClickableNode extends ClickableNode {
   /**
    * Starts null and is passed to the receiver as is until assigned.
    */
   public ToggleableState state;

  public TriStateClickableNode(MutableInteractionSource interactionSource, IndicationNodeFactory indicationRipple, boolean enableSelection, String label, Role role, Function0 onClick) {
    // Every constructor argument goes straight to ClickableNode; state is not set here.
    super(interactionSource, indicationRipple, enableSelection, label, role, onClick);
  }

  @Override
  public final void applyAdditionalSemantics(SemanticsPropertyReceiver receiver) {
    ToggleableState state = this.state;
    KProperty[] properties = SemanticsPropertiesKt.a;
    SemanticsPropertyKey semanticsPropertyKey = SemanticsProperties.C;
    KProperty property = SemanticsPropertiesKt.a[22];
    receiver.set(semanticsPropertyKey, state);
  }
}
