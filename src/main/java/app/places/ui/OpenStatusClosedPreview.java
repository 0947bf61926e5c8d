/*
 * Renders the open-status composable for a closed place with the text "until 8:00 AM", returning
 * Unit as Function2 requires.
 */
package app.places.ui;

import androidx.compose.runtime.Composer;

import com.prinelio.core.model.local.place.OpenStatus;
import com.prinelio.core.ui.places.PlaceComposablesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OpenStatusClosedPreview implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The body is skipped only when the low two flag bits equal 2 and the composer allows
        // skipping; for example, flags 6 give 6 & 3 = 2.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            PlaceComposablesKt.showOpenStatus(new OpenStatus(false, "until 8:00 AM"), null, composer, 0, 2);
        }
        return Unit.INSTANCE;
    }
}
