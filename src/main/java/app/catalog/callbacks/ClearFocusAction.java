/*
 * Function0 callback that clears focus on the given FocusManager; the action code selects a
 * branch, but every branch makes the same clearFocus(false) call, which does not force focus away.
 */
package app.catalog.callbacks;

import androidx.compose.ui.focus.FocusManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClearFocusAction implements Function0 {
    public final int action;
    public final FocusManager focusManager;

    public ClearFocusAction(FocusManager focusManager, int i) {
        this.action = i;
        this.focusManager = focusManager;
    }

    @Override
    public final Object invoke() {
        switch (this.action) {
            case 0:
                this.focusManager.clearFocus(false);
                return Unit.INSTANCE;
            default:
                this.focusManager.clearFocus(false);
                return Unit.INSTANCE;
        }
    }
}
