/*
 * Renders an unselected place summary card whose third location line is much longer than the
 * others, with no button. One remembered click callback is created on the first composition inside
 * a replace group and reused afterwards. This shows how the card lays out a long address line when
 * nothing occupies the button slot.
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

public final class PlaceSummaryLongLocationNoButtonPreview implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            PlaceSummary placeSummary = new PlaceSummary("Place Name", new PlaceLocationInfo("Location Line 1", "Location Line 2", "Location Line 3 is an extra long one", null, 8, null), null, new PlaceTravel.Distance(R.drawable.ic_close, 5.0), new OpenStatus(true, "until 5:00 PM"), null, null, null, 224);
            // Only one remembered slot sits in this group, so it closes straight after the click
            // callback is read.
            composer.startReplaceGroup(-165030245);
            Object object = composer.rememberedValue();
            // The empty sentinel appears only before anything is stored, so
            // FilterDefaultCallback(11) is created once.
            if (object == Composer.Companion.getEmpty()) {
                object = new FilterDefaultCallback(11);
                composer.updateRememberedValue(object);
            }
            Function0 onClick = (Function0) object;
            composer.endReplaceGroup();
            // Null in the button slot, together with the flags 384 and 58, separates this call
            // from the button variants, which pass 42.
            PlaceComposablesKt.PlaceSummaryCard(placeSummary, null, onClick, null, null, false, composer, 384, 58);
        }
        return Unit.INSTANCE;
    }
}
