/*
 * Clickable node for an on/off control. It reports checked as ToggleableState On or Off under the
 * key SemanticsProperties.C. Its click action is built from onCheckedChange and the starting
 * checked value through MarkDataLoadedTask with code 3. The label argument passed to ClickableNode
 * is always null.
 */
package ui.selection;

import widgets.MarkDataLoadedTask;

import androidx.compose.foundation.ClickableNode;
import androidx.compose.foundation.IndicationNodeFactory;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.ui.semantics.Role;
import minified.androidx.compose.ui.semantics.SemanticsProperties;
import minified.androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.state.ToggleableState;

import focus.CombineArgs;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

public final class ToggleableClickableNode extends ClickableNode {
  /**
   * Mutable; semantics read it fresh on each pass.
   */
  public boolean checked;
  public Function1 onCheckedChange;
  public final CombineArgs toggleCallback;

  public ToggleableClickableNode(boolean checked, MutableInteractionSource interactionSource, IndicationNodeFactory indicationNodeFactory, boolean enabled, Role role, Function1 onCheckedChange) {
    super(interactionSource, indicationNodeFactory, enabled, null, role, new MarkDataLoadedTask(3, onCheckedChange, checked));
    this.checked = checked;
    this.onCheckedChange = onCheckedChange;
    // checked and onCheckedChange are assigned first, so both are set when this node is passed
    // with 27 to CombineArgs.
    this.toggleCallback = new CombineArgs(this, 27);
  }

  @Override
  public void applyAdditionalSemantics(SemanticsPropertyReceiver receiver) {
    ToggleableState state;
    boolean isChecked = this.checked;
    // true maps to On and false to Off; Indeterminate is never produced here.
    if (isChecked) {
      state = ToggleableState.On;
    } else {
      state = ToggleableState.Off;
    }
    KProperty[] properties = SemanticsPropertiesKt.a;
    SemanticsPropertyKey semanticsPropertyKey = SemanticsProperties.C;
    KProperty property = SemanticsPropertiesKt.a[22];
    receiver.set(semanticsPropertyKey, state);
  }
}
