/*
 * Renders the open-status composable with no true or false open flag and the text "Open during
 * daylight", skipping when the composer permits.
 */
package app.places.ui;

import androidx.compose.runtime.Composer;

import com.prinelio.core.model.local.place.OpenStatus;
import com.prinelio.core.ui.places.PlaceComposablesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OpenStatusNoStatePreview implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Null takes the place of the boolean that the open and closed previews pass, so only
            // the text is given a value.
            PlaceComposablesKt.showOpenStatus(new OpenStatus(null, "Open during daylight"), null, composer, 0, 2);
        }
        return Unit.INSTANCE;
    }
}
