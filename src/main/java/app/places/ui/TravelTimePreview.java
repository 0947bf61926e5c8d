/*
 * Renders the travel indicator for a travel time of 15 with the ic_close drawable. The skip check
 * is the same as in the sibling previews.
 */
package app.places.ui;

import com.prinelio.core.R;
import androidx.compose.runtime.Composer;

import com.prinelio.core.model.local.place.PlaceTravel;
import com.prinelio.core.ui.places.PlaceComposablesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TravelTimePreview implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Unlike the distance previews, this one builds PlaceTravel.TravelTime and not
            // PlaceTravel.Distance.
            PlaceComposablesKt.showTravelIndicator(new PlaceTravel.TravelTime(R.drawable.ic_close, 15), null, composer, 0, 2);
        }
        return Unit.INSTANCE;
    }
}
