/*
 * Composable body that draws the activity's error screen, passing 0 as its changed flags.
 */
package app.ui.error;

import androidx.compose.runtime.Composer;

import com.prinelio.core.ui.error.ErrorActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ErrorScreenLambda implements Function2 {
    public final ErrorActivity activity;

    public ErrorScreenLambda(ErrorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Skips only when the low two bits are 2 and the composer is skipping. For example, flags
        // 6 give 6 & 3 = 2 and may skip, while 7 gives 3 and draws.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            this.activity.ErrorScreen(composer, 0);
        }
        return Unit.INSTANCE;
    }
}
