/*
 * Renders a selected place summary card with a "Button" button. Two callbacks are remembered
 * inside one replace group: the first for clicks on the card and the second as the button's
 * action. Each is built only when its slot is empty, so recompositions reuse the stored instances.
 * The order of the reads must stay fixed within the group.
 */
package app.places.ui;

import com.prinelio.core.R;
import androidx.compose.runtime.Composer;

import callbacks.FilterDefaultCallback;

import com.prinelio.core.model.local.place.OpenStatus;
import com.prinelio.core.model.local.place.PlaceLocationInfo;
import com.prinelio.core.model.local.place.PlaceSummary;
import com.prinelio.core.model.local.place.PlaceTravel;
import com.prinelio.core.ui.places.PlaceButton;
import com.prinelio.core.ui.places.PlaceComposablesKt;

import composing.ComposableLambdaCache;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PlaceSummarySelectedButtonPreview implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The place data is the same as in the unselected button preview, with null extras and
            // the trailing 224.
            PlaceSummary placeSummary = new PlaceSummary("Place Name", new PlaceLocationInfo("Location Line 1", "Location Line 2", "Location Line 3", null, 8, null), null, new PlaceTravel.Distance(R.drawable.ic_close, 5.0), new OpenStatus(true, "until 5:00 PM"), null, null, null, 224);
            // The group brackets both remembered slots and has to be closed before the card is
            // composed.
            composer.startReplaceGroup(1783317700);
            Object object = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // On the first composition FilterDefaultCallback(5) is created and stored, and later
            // passes read it back.
            if (object == empty) {
                object = new FilterDefaultCallback(5);
                composer.updateRememberedValue(object);
            }
            Function0 onClick = (Function0) object;
            // The second slot is read through ComposableLambdaCache under its own key.
            // FilterDefaultCallback(6) is built only on an empty slot.
            object = ComposableLambdaCache.nextRememberedValue(1783320836, composer);
            if (object == empty) {
                object = new FilterDefaultCallback(6);
                composer.updateRememberedValue(object);
            }
            composer.endReplaceGroup();
            // True marks the card as selected, which comes with the flags 196992 and 10 instead of
            // the 384 and 42 used for unselected cards.
            PlaceComposablesKt.PlaceSummaryCard(placeSummary, null, onClick, null, new PlaceButton("Button", (Function0) object, null), true, composer, 196992, 10);
        }
        return Unit.INSTANCE;
    }
}
