/*
 * Singleton composable body that draws a DialogSurface with the error activity's lambda1 as its
 * content. Every other surface argument is null or zero, and the flag values are passed as given.
 */
package app.ui.error;

import androidx.compose.runtime.Composer;

import com.prinelio.core.ui.error.ComposableSingletons$ErrorActivityKt;
import com.prinelio.core.ui.widget.dialog.DialogSurfaceKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ErrorDialogLambda implements Function2 {
    public static final ErrorDialogLambda instance = new ErrorDialogLambda();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Skips only when the incoming flags have low bits 2 and the composer is skipping.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            DialogSurfaceKt.DialogSurface(null, null, 0L, 0L,
                    null, ComposableSingletons$ErrorActivityKt.lambda1, composer, 196608, 31);
        }
        return Unit.INSTANCE;
    }
}
