/*
 * Button callback for a NavigationInstructionDialog whose variant picks the result: 0 records
 * Boolean.TRUE and any other variant records Boolean.FALSE.
 */
package app.nav;

import com.prinelio.core.ui.nav.NavigationInstructionDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Stores the chosen result on the dialog and dismisses it.
public final class NavigationInstructionToggle implements Function0 {
    /**
     * Set at construction; only 0 is treated specially.
     */
    public final int variant;
    public final NavigationInstructionDialog dialog;

    public NavigationInstructionToggle(NavigationInstructionDialog navigationInstructionDialog, int i) {
        this.variant = i;
        this.dialog = navigationInstructionDialog;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        NavigationInstructionDialog navigationInstructionDialog = this.dialog;
        switch (i) {
            case 0:
                // The result is set before dismiss() runs, so it is already on the dialog when
                // dismissal begins; the default branch keeps the same order.
                navigationInstructionDialog.setDismissResult(Boolean.TRUE);
                navigationInstructionDialog.dismiss();
                return Unit.INSTANCE;
            default:
                Boolean bool = Boolean.FALSE;
                navigationInstructionDialog.setDismissResult(bool);
                navigationInstructionDialog.dismiss();
                return Unit.INSTANCE;
        }
    }
}
