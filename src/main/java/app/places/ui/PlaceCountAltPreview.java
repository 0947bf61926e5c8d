/*
 * Calls the place-count composable with the numbers 121, 6 and 2, skipping on recomposition when
 * the flags allow.
 */
package app.places.ui;

import androidx.compose.runtime.Composer;

import com.prinelio.core.ui.places.PlaceComposablesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PlaceCountAltPreview implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Only the first argument, 121, differs from the 15 passed by the sibling count
            // preview. The 6 and 2 are the same in both.
            PlaceComposablesKt.showPlaceCount(121, 6, 2, composer, null);
        }
        return Unit.INSTANCE;
    }
}
