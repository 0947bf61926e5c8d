/*
 * Composable content that shows ErrorView with a retry callback kept in the composer across
 * passes. On the first pass the remembered slot is empty, so a HttpClientProvider built with 27 is
 * stored there. Later passes read the same object back and cast it to Function0.
 */
package app.ui.buttons;

import androidx.compose.runtime.Composer;

import com.prinelio.core.ui.widget.error.ErrorViewsKt;

import app.navigation.HttpClientProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ErrorRetryContent implements Function2 {

    public ErrorRetryContent() {
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        // Skips only when the low two bits of the flags equal 2 and getSkipping is true; in every
        // other case the error view is drawn.
        if ((((Number) changedObject).intValue() & 0x3) == 2
                && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // HttpClientProvider(27) is created only when f() yields Composer.Companion.getEmpty(), then
            // stored with E. Later passes reuse that one instance.
            composer.startReplaceGroup(-1435148675);
            Object remembered = composer.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = new HttpClientProvider(27);
                composer.updateRememberedValue(remembered);
            }
            // The cast holds because only the HttpClientProvider above is ever stored in this
            // group.
            Function0 onRetry = (Function0) remembered;
            // Closes the group opened above. The skip branch opens none, so each path stays
            // balanced.
            composer.endReplaceGroup();
            // Of the first four arguments, only the fourth, the remembered callback, is set; the
            // others are null or 0.
            ErrorViewsKt
                    .ErrorView(
                            null,
                            0,
                            0,
                            onRetry,
                            composer,
                            3072,
                            7
                    );
        }
        return Unit.INSTANCE;
    }
}
