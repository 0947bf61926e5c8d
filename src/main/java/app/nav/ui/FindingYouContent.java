/*
 * Composes the dialog body from the dialog's current message and visible flag plus three click
 * callbacks. Each callback is a FindingYouDialogAction on the same dialog, told apart by code 0, 1
 * or 2. Each is cached in its own replace group, so recompositions reuse it until the dialog
 * instance changes.
 */
package app.nav.ui;

import androidx.compose.runtime.Composer;

import app.nav.FindingYouDialogAction;

import com.prinelio.core.ui.nav.FindingYouDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FindingYouContent implements Function2 {
    public final FindingYouDialog dialog;

    public FindingYouContent(FindingYouDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            FindingYouDialog dialog = this.dialog;
            // Both values are read fresh on every composition that is not skipped, so the body
            // reflects the state holders at that moment.
            String message = (String) dialog.getMessage().getValue();
            boolean visible = (Boolean) dialog.getVisible().getValue();
            composer.startReplaceGroup(1305109499);
            boolean primaryChanged = composer.changedInstance(dialog);
            Object primaryCallback = composer.rememberedValue();
            // The empty sentinel marks a slot that was never filled; it is fetched once and
            // compared against all three remembered slots.
            Object empty = Composer.Companion.getEmpty();
            // The callback is rebuilt on first composition or when changedInstance reports a
            // different dialog object, so a cached action does not outlive the dialog it was built
            // for.
            if (primaryChanged || primaryCallback == empty) {
                primaryCallback = new FindingYouDialogAction(dialog, 0);
                composer.updateRememberedValue(primaryCallback);
            }
            Function0 onPrimaryClick = (Function0) primaryCallback;
            composer.endReplaceGroup();
            // A second replace group with its own key holds the secondary callback; code 1
            // distinguishes it from the primary action.
            composer.startReplaceGroup(1305111900);
            boolean secondaryChanged = composer.changedInstance(dialog);
            Object secondaryCallback = composer.rememberedValue();
            if (secondaryChanged || secondaryCallback == empty) {
                secondaryCallback = new FindingYouDialogAction(dialog, 1);
                composer.updateRememberedValue(secondaryCallback);
            }
            Function0 onSecondaryClick = (Function0) secondaryCallback;
            composer.endReplaceGroup();
            // A third group caches the code 2 action under the same rebuild rule.
            composer.startReplaceGroup(1305114298);
            boolean keepOpenChanged = composer.changedInstance(dialog);
            Object keepOpenCallback = composer.rememberedValue();
            if (keepOpenChanged || keepOpenCallback == empty) {
                keepOpenCallback = new FindingYouDialogAction(dialog, 2);
                composer.updateRememberedValue(keepOpenCallback);
            }
            Function0 onKeepOpenClick = (Function0) keepOpenCallback;
            composer.endReplaceGroup();
            dialog.FindingYouContent(message, visible, onPrimaryClick, onSecondaryClick, onKeepOpenClick, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
