/*
 * Singleton composable body for the error activity. It creates a dismiss callback once, then
 * passes it to AlertDialogKt.d together with fixed dialog properties and the lambda2 content.
 */
package app.ui.error;

import minified.androidx.compose.material3.AlertDialogKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.window.DialogProperties;

import com.prinelio.core.ui.error.ComposableSingletons$ErrorActivityKt;

import debugnavigation.ActionLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ErrorAlertDialogLambda implements Function2 {
    public static final ErrorAlertDialogLambda instance = new ErrorAlertDialogLambda();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The replace group scopes the remembered slot. On the first composition it finds the
            // Empty marker, creates ActionLambda(13) and stores it; later recompositions reuse the
            // stored instance. The group must be closed before the dialog call.
            composer.startReplaceGroup(-1792645618);
            Object value = composer.rememberedValue();
            if (value == Composer.Companion.getEmpty()) {
                value = new ActionLambda(13);
                composer.updateRememberedValue(value);
            }
            Function0 onDismiss = (Function0) value;
            composer.endReplaceGroup();
            // The three DialogProperties flags set dismissOnBackPress to false,
            // dismissOnClickOutside to false and usePlatformDefaultWidth to true.
            AlertDialogKt.d(onDismiss, null, new DialogProperties(false, false, true),
                    ComposableSingletons$ErrorActivityKt.lambda2, composer, 3462, 2);
        }
        return Unit.INSTANCE;
    }
}
