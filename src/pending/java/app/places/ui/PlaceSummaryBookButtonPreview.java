/*
 * Renders an unselected place summary card with a "Book" button, using fixed place data that
 * includes previewExtras(). Two callbacks are remembered inside one replace group: the first
 * becomes the card's click handler and the second the button's action. Each is built only when the
 * composer reports an empty slot, so recompositions reuse the stored instances. The slot reads
 * must keep this order, and the group must be closed before the card is composed.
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

public final class PlaceSummaryBookButtonPreview implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // This is the only summary preview that passes previewExtras() together with the
            // trailing 192. The other summaries pass null there with 224, 96 or 160.
            PlaceSummary placeSummary = new PlaceSummary("Place Name", new PlaceLocationInfo("Location Line 1", "Location Line 2", "Location Line 3", null, 8, null), null, new PlaceTravel.Distance(R.drawable.ic_close, 5.0), new OpenStatus(true, "until 5:00 PM"), PlaceComposablesKt.previewExtras(), null, null, 192);
            // The replace group brackets both remembered slots, so endReplaceGroup has to follow
            // the second read.
            composer.startReplaceGroup(-1231836094);
            Object object = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // On the first composition the slot holds the empty sentinel, so
            // FilterDefaultCallback(2) is created and stored for reuse.
            if (object == empty) {
                object = new FilterDefaultCallback(2);
                composer.updateRememberedValue(object);
            }
            Function0 onClick = (Function0) object;
            // The second slot is read through ComposableLambdaCache under its own key and checked
            // against the same sentinel.
            object = ComposableLambdaCache.nextRememberedValue(-1231833022, composer);
            if (object == empty) {
                object = new FilterDefaultCallback(3);
                composer.updateRememberedValue(object);
            }
            composer.endReplaceGroup();
            // The remembered second callback becomes the "Book" button's action. False leaves the
            // card unselected, and the flags are 384 and 42.
            PlaceComposablesKt.PlaceSummaryCard(placeSummary, null, onClick, null, new PlaceButton("Book", (Function0) object, null), false, composer, 384, 42);
        }
        return Unit.INSTANCE;
    }
}
