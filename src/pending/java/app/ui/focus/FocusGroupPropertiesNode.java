package app.ui.focus;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusProperties;
import androidx.compose.ui.focus.FocusPropertiesModifierNode;
import androidx.compose.ui.viewinterop.FocusGroupNode_androidKt;

/**
 * Focus properties node that decides whether the focus group around a hosted view may itself be
 * focused.
 */
public final class FocusGroupPropertiesNode extends Modifier.Node implements FocusPropertiesModifierNode {
    @Override // androidx.compose.ui.focus.FocusPropertiesModifierNode
    public final void applyFocusProperties(FocusProperties focusProperties) {
        // The group can take focus only while the flag is set and its view holds something focusable.
        focusProperties.setCanFocus(FocusFlags.focusGroupEnabled && FocusGroupNode_androidKt.access$getView(this).hasFocusable());
    }
}
