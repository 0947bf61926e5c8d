/*
 * Renders an unselected place summary card with a long third location line and debug data built
 * from 5 and 15, with no button. A single click callback is remembered in a replace group, created
 * on the first pass and reused afterwards. It differs from the no-button long-location preview
 * only in the debug data and the trailing 96.
 */
package app.places.ui;

import com.prinelio.core.R;
import androidx.compose.runtime.Composer;

import callbacks.FilterDefaultCallback;

import com.prinelio.core.model.local.place.OpenStatus;
import com.prinelio.core.model.local.place.PlaceLocationInfo;
import com.prinelio.core.model.local.place.PlaceSummary;
import com.prinelio.core.model.local.place.PlaceSummaryDebugData;
import com.prinelio.core.model.local.place.PlaceTravel;
import com.prinelio.core.ui.places.PlaceComposablesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PlaceSummaryLongLocationPreview implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // PlaceSummaryDebugData(5, 15) fills the last object slot, and the trailing int is 96
            // rather than 224.
            PlaceSummary placeSummary = new PlaceSummary("Place Name", new PlaceLocationInfo("Location Line 1", "Location Line 2", "Location Line 3 is an extra long one", null, 8, null), null, new PlaceTravel.Distance(R.drawable.ic_close, 5.0), new OpenStatus(true, "until 5:00 PM"), null, null, new PlaceSummaryDebugData(5, Integer.valueOf(15)), 96);
            // The group holds just the one remembered callback and must be closed before the card
            // is composed.
            composer.startReplaceGroup(-1004065563);
            Object object = composer.rememberedValue();
            // FilterDefaultCallback(7) is created only when the slot holds the empty sentinel, and
            // it is then stored for later passes.
            if (object == Composer.Companion.getEmpty()) {
                object = new FilterDefaultCallback(7);
                composer.updateRememberedValue(object);
            }
            Function0 onClick = (Function0) object;
            composer.endReplaceGroup();
            // No button is passed, and false keeps the card unselected, with the flags 384 and 58.
            PlaceComposablesKt.PlaceSummaryCard(placeSummary, null, onClick, null, null, false, composer, 384, 58);
        }
        return Unit.INSTANCE;
    }
}
