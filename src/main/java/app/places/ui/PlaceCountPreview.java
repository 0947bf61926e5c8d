/*
 * Calls the place-count composable with 15, 6 and 2, skipping when the composer allows it.
 */
package app.places.ui;

import androidx.compose.runtime.Composer;

import com.prinelio.core.ui.places.PlaceComposablesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PlaceCountPreview implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The last argument is null, and the composer goes fourth, before it.
            PlaceComposablesKt.showPlaceCount(15, 6, 2, composer, null);
        }
        return Unit.INSTANCE;
    }
}
