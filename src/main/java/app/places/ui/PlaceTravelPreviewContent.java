/*
 * Compose content that shows the travel indicator with a fixed distance value of 200.0 and a fixed
 * drawable resource, so it takes no input data. It skips drawing when the low two flag bits equal
 * 2 and the composer allows skipping.
 */
package app.places.ui;

import androidx.compose.runtime.Composer;

import com.prinelio.core.model.local.place.PlaceTravel;
import com.prinelio.core.ui.places.PlaceComposablesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PlaceTravelPreviewContent implements Function2 {

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            PlaceComposablesKt.showTravelIndicator(new PlaceTravel.Distance(2131230918, 200.0), null, composer, 0, 2);
        }
        return Unit.INSTANCE;
    }
}
