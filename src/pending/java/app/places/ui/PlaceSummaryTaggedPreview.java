/*
 * Renders an unselected place summary card whose data carries the integer 15 in its seventh slot,
 * with no button. A single click callback is remembered in a replace group and reused across
 * recompositions.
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

public final class PlaceSummaryTaggedPreview implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Integer.valueOf(15) fills the seventh constructor slot, and the trailing int is 160
            // rather than the 224 used when that slot is null.
            PlaceSummary placeSummary = new PlaceSummary("Place Name", new PlaceLocationInfo("Location Line 1", "Location Line 2", "Location Line 3", null, 8, null), null, new PlaceTravel.Distance(R.drawable.ic_close, 5.0), new OpenStatus(true, "until 5:00 PM"), null, Integer.valueOf(15), null, 160);
            // The group wraps the one remembered callback and must be closed before the card is
            // composed.
            composer.startReplaceGroup(47976576);
            Object object = composer.rememberedValue();
            // ClickActionLambda(29) is created once, when the slot is still empty, and then
            // reused.
            if (object == Composer.Companion.getEmpty()) {
                object = new ClickActionLambda(29);
                composer.updateRememberedValue(object);
            }
            Function0 onClick = (Function0) object;
            composer.endReplaceGroup();
            // The call is otherwise the same as the other no-button summary cards: unselected,
            // with the flags 384 and 58.
            PlaceComposablesKt.PlaceSummaryCard(placeSummary, null, onClick, null, null, false, composer, 384, 58);
        }
        return Unit.INSTANCE;
    }
}
