/*
 * Renders place details with three location lines, a distance of 1.0, an open status and the
 * integer 15. It skips whenever the composer lets it.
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

public final class PlaceCompactInfoPreview implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The 15 fills the slot that the far preview leaves null. The flags 221184 and 1 are
            // the same as in that preview.
            PlaceComposablesKt.showPlaceDetails(null, new PlaceLocationInfo("Location Line 1", "Location Line 2", "Location Line 3", null), new PlaceTravel.Distance(R.drawable.ic_close, 1.0), new OpenStatus(true, "until 5:00 PM"), null, 15, composer, 221184, 1);
        }
        return Unit.INSTANCE;
    }
}
