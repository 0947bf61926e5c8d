/*
 * Renders the place-details composable for three location lines, a distance of 5000.0 with the
 * ic_close drawable, and an open status "until 5:00 PM".
 */
package app.places.ui;

import com.prinelio.core.R;
import androidx.compose.runtime.Composer;

import com.prinelio.core.model.local.place.OpenStatus;
import com.prinelio.core.model.local.place.PlaceLocationInfo;
import com.prinelio.core.model.local.place.PlaceTravel;
import com.prinelio.core.ui.places.PlaceComposablesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PlaceCompactFarNoStatusPreview implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The first argument and the two after the open status are null. Only the distance
            // value separates this call from the compact info preview, which passes 1.0 and 15
            // instead.
            PlaceComposablesKt.showPlaceDetails(null, new PlaceLocationInfo("Location Line 1", "Location Line 2", "Location Line 3", null), new PlaceTravel.Distance(R.drawable.ic_close, 5000.0), new OpenStatus(true, "until 5:00 PM"), null, null, composer, 221184, 1);
        }
        return Unit.INSTANCE;
    }
}
