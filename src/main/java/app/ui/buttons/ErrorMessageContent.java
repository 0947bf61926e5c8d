/*
 * Stateless composable content that shows ErrorMessage with a fixed text, unless the composer lets
 * the call be skipped.
 */
package app.ui.buttons;

import androidx.compose.runtime.Composer;

import com.prinelio.core.ui.widget.error.ErrorViewsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ErrorMessageContent implements Function2 {

    public ErrorMessageContent() {
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        // Skips only when the low two bits of the changed flags equal 2 and getSkipping is true.
        // For example, 6 gives 6 & 3 = 2 and may skip, while 1 gives 1 and always draws.
        if ((((Number) changedObject).intValue() & 0x3) == 2
                && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The text is a literal rather than a resource lookup, so it stays the same in every
            // locale.
            ErrorViewsKt
                    .ErrorMessage(
                            "Something went wrong",
                            null,
                            composer,
                            6, 2
                    );
        }
        return Unit.INSTANCE;
    }
}
