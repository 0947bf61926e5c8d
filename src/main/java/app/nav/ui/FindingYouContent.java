package app.nav.ui;

import androidx.compose.runtime.Composer;

import app.nav.FindingYouDialogAction;

import com.prinelio.core.ui.nav.FindingYouDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Binds the finding-you dialog state and its three actions.
 */
public final class FindingYouContent implements Function2 {
    public final FindingYouDialog dialog;

    public FindingYouContent(FindingYouDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.s()) {
            composer.x();
        } else {
            FindingYouDialog dialog = this.dialog;
            // Reading both state values here makes this lambda recompose when either changes.
            String message = (String) dialog.message.getValue();
            boolean visible = (Boolean) dialog.visible.getValue();
            composer.L(1305109499);
            boolean primaryChanged = composer.k(dialog);
            Object primaryCallback = composer.f();
            Object empty = Composer.Companion.a;
            // Each action is cached per dialog instance, keyed by its own group, so the three
            // never share a slot.
            if (primaryChanged || primaryCallback == empty) {
                // Index 0 is the primary action, 1 the secondary and 2 keep-open; the order must
                // match FindingYouDialogAction.
                primaryCallback = new FindingYouDialogAction(dialog, 0);
                composer.E(primaryCallback);
            }
            Function0 onPrimaryClick = (Function0) primaryCallback;
            composer.D();
            composer.L(1305111900);
            boolean secondaryChanged = composer.k(dialog);
            Object secondaryCallback = composer.f();
            if (secondaryChanged || secondaryCallback == empty) {
                secondaryCallback = new FindingYouDialogAction(dialog, 1);
                composer.E(secondaryCallback);
            }
            Function0 onSecondaryClick = (Function0) secondaryCallback;
            composer.D();
            // The third group must keep its own distinct key from the two above.
            composer.L(1305114298);
            boolean keepOpenChanged = composer.k(dialog);
            Object keepOpenCallback = composer.f();
            if (keepOpenChanged || keepOpenCallback == empty) {
                keepOpenCallback = new FindingYouDialogAction(dialog, 2);
                composer.E(keepOpenCallback);
            }
            Function0 onKeepOpenClick = (Function0) keepOpenCallback;
            composer.D();
            app.nav.ui.FindingYouContent(message, visible, onPrimaryClick, onSecondaryClick, onKeepOpenClick, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
