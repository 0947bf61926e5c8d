/*
 * Modifier node that adds itself to its FocusRequester's node set on attach and removes itself on
 * detach, so the set holds it only while it is attached.
 */
package app.focus2;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifierNode;

public final class FocusRequesterNode extends Modifier.Node implements FocusRequesterModifierNode {
    public FocusRequester focusRequester;

    @Override
    public final void onAttach() {
        // focusRequester must be assigned before attach; a null one throws here.
        this.focusRequester.getFocusRequesterNodes$ui_release().add(this);
    }

    @Override
    public final void onDetach() {
        this.focusRequester.getFocusRequesterNodes$ui_release().remove(this);
    }
}
