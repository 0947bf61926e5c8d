/*
 * Renders a selected place summary card with no button and fixed place data. One click callback is
 * remembered inside a replace group, created on the first composition and reused afterwards. It is
 * the selected counterpart of the unselected no-button summaries.
 */
package app.places.ui;

import com.prinelio.core.R;
import androidx.compose.runtime.Composer;

import callbacks.FilterDefaultCallback;

import com.prinelio.core.model.local.place.OpenStatus;
import com.prinelio.core.model.local.place.PlaceLocationInfo;
import com.prinelio.core.model.local.place.PlaceSummary;
import com.prinelio.core.model.local.place.PlaceTravel;
import com.prinelio.core.ui.places.PlaceComposablesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PlaceSummarySelectedPreview implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            PlaceSummary placeSummary = new PlaceSummary("Place Name", new PlaceLocationInfo("Location Line 1", "Location Line 2", "Location Line 3", null, 8, null), null, new PlaceTravel.Distance(R.drawable.ic_close, 5.0), new OpenStatus(true, "until 5:00 PM"), null, null, null, 224);
            // The group holds the single remembered callback and closes straight after it is read.
            composer.startReplaceGroup(275741955);
            Object object = composer.rememberedValue();
            // FilterDefaultCallback(4) is created only when the slot holds the empty sentinel.
            if (object == Composer.Companion.getEmpty()) {
                object = new FilterDefaultCallback(4);
                composer.updateRememberedValue(object);
            }
            Function0 onClick = (Function0) object;
            composer.endReplaceGroup();
            // True selects the card, and the flags are 196992 and 26, compared with 10 when a
            // button is also passed.
            PlaceComposablesKt.PlaceSummaryCard(placeSummary, null, onClick, null, null, true, composer, 196992, 26);
        }
        return Unit.INSTANCE;
    }
}
