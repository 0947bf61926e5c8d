/*
 * Renders an unselected place summary card with Spanish open-status text, a single location line
 * and a very large distance. A click callback is remembered inside a replace group and reused
 * across recompositions.
 */
package app.places.ui;

import com.prinelio.core.R;
import callbacks.ClickActionLambda;

import androidx.compose.runtime.Composer;

import com.prinelio.core.model.local.place.OpenStatus;
import com.prinelio.core.model.local.place.PlaceLocationInfo;
import com.prinelio.core.model.local.place.PlaceSummary;
import com.prinelio.core.model.local.place.PlaceTravel;
import com.prinelio.core.ui.places.PlaceComposablesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PlaceSummarySpanishPreview implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Only the first location line is given, with 14 and null after it, and the distance
            // is 1.3147728E8. The status text is "hasta 12:00 PM".
            PlaceSummary placeSummary = new PlaceSummary("Place Name", new PlaceLocationInfo("Location Line 1", null, null, null, 14, null), null, new PlaceTravel.Distance(R.drawable.ic_close, 1.3147728E8), new OpenStatus(true, "hasta 12:00 PM"), null, null, null, 224);
            // The group wraps the one remembered slot and must be closed before the card is
            // composed.
            composer.startReplaceGroup(-1459599329);
            Object object = composer.rememberedValue();
            // ClickActionLambda(28) is created only on an empty slot, where the other summaries
            // use FilterDefaultCallback.
            if (object == Composer.Companion.getEmpty()) {
                object = new ClickActionLambda(28);
                composer.updateRememberedValue(object);
            }
            Function0 onClick = (Function0) object;
            composer.endReplaceGroup();
            // The card gets no button, is unselected, and receives the flags 384 and 58.
            PlaceComposablesKt.PlaceSummaryCard(placeSummary, null, onClick, null, null, false, composer, 384, 58);
        }
        return Unit.INSTANCE;
    }
}
