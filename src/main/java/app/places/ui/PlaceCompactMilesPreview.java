/*
 * Renders place details with a distance of 101.0, no open status and the integer 15, so the layout
 * can be checked without a status line.
 */
package app.places.ui;

import com.prinelio.core.R;
import androidx.compose.runtime.Composer;

import com.prinelio.core.model.local.place.PlaceLocationInfo;
import com.prinelio.core.model.local.place.PlaceTravel;
import com.prinelio.core.ui.places.PlaceComposablesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PlaceCompactMilesPreview implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Null replaces the open status here, and the flags are 224256 rather than the 221184
            // passed by the previews that supply a status.
            PlaceComposablesKt.showPlaceDetails(null, new PlaceLocationInfo("Location Line 1", "Location Line 2", "Location Line 3", null), new PlaceTravel.Distance(R.drawable.ic_close, 101.0), null, null, 15, composer, 224256, 1);
        }
        return Unit.INSTANCE;
    }
}
