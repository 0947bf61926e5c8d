/*
 * Renders an unselected place summary card with a "Button" button and no extras. Two callbacks are
 * remembered in one replace group: FilterDefaultCallback(0) handles clicks on the card and
 * FilterDefaultCallback(1) drives the button. Each is created only when its slot is empty, so the
 * same instances survive recomposition. The reads must stay in this order inside the group.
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

public final class PlaceSummaryButtonPreview implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Extras are null with the trailing 224, unlike the book-button variant, which passes
            // previewExtras() with 192.
            PlaceSummary placeSummary = new PlaceSummary("Place Name", new PlaceLocationInfo("Location Line 1", "Location Line 2", "Location Line 3", null, 8, null), null, new PlaceTravel.Distance(R.drawable.ic_close, 5.0), new OpenStatus(true, "until 5:00 PM"), null, null, null, 224);
            // The group wraps both remembered slots and is closed just before the card is
            // composed.
            composer.startReplaceGroup(1555551201);
            Object object = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // A new callback is built only on an empty slot, and it is then stored so later passes
            // read it back.
            if (object == empty) {
                object = new FilterDefaultCallback(0);
                composer.updateRememberedValue(object);
            }
            Function0 onClick = (Function0) object;
            // The button's callback comes from a second slot read through ComposableLambdaCache.
            // It gets a fresh FilterDefaultCallback(1) only when that slot is empty.
            object = ComposableLambdaCache.nextRememberedValue(1555554337, composer);
            if (object == empty) {
                object = new FilterDefaultCallback(1);
                composer.updateRememberedValue(object);
            }
            composer.endReplaceGroup();
            // The card is passed false for selection and the flags 384 and 42.
            PlaceComposablesKt.PlaceSummaryCard(placeSummary, null, onClick, null, new PlaceButton("Button", (Function0) object, null), false, composer, 384, 42);
        }
        return Unit.INSTANCE;
    }
}
