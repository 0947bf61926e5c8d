/*
 * Composable content that renders the welcome dialog by calling its renderWelcome, or skips when
 * the low two bits of the changed flags are 2 and the composer allows skipping.
 */
package app.welcome;

import androidx.compose.runtime.Composer;

import com.prinelio.core.ui.welcome.WelcomeDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WelcomeDialogContent implements Function2 {
    public final WelcomeDialog dialog;

    public WelcomeDialogContent(WelcomeDialog welcomeDialog) {
        this.dialog = welcomeDialog;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        if ((((Number) p1).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            this.dialog.renderWelcome(null, composer, 0, 1);
        }
        return Unit.INSTANCE;
    }
}
