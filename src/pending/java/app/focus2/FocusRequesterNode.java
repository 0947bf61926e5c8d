package app.focus2;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifierNode;

public final class FocusRequesterNode extends Modifier.Node implements FocusRequesterModifierNode {
    public FocusRequester focusRequester;

    @Override
    public final void S1() {
        this.focusRequester.a.c(this);
    }

    @Override
    public final void T1() {
        this.focusRequester.a.p(this);
    }
}
