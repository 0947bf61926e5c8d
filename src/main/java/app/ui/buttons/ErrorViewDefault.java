/*
 * Composable content that shows ErrorView with every value argument null or 0, so it has no retry
 * callback, unless the composer lets the call be skipped.
 */
package app.ui.buttons;

import androidx.compose.runtime.Composer;

import com.prinelio.core.ui.widget.error.ErrorViewsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ErrorViewDefault implements Function2 {

    public ErrorViewDefault() {
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        if ((((Number) changedObject).intValue() & 0x3) == 2
                && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Unlike ErrorRetryContent, nothing is remembered here, so no replace group is opened.
            ErrorViewsKt
                    .ErrorView(
                            null,
                            0,
                            0,
                            null,
                            composer,
                            0,
                            15
                    );
        }
        return Unit.INSTANCE;
    }
}
