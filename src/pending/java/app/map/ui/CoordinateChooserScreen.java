/*
 * Composable body that shows a CoordinateChooser at latitude and longitude 0 with two callbacks,
 * an ActionLambda(2) and a DailyScheduleHoursJoiner(8), each remembered so that recompositions
 * reuse the same instances.
 */
package app.map.ui;

import androidx.compose.runtime.Composer;

import app.map.parking.DailyScheduleHoursJoiner;
import app.compose.cache.ComposableLambdaCache;
import debugnavigation.ActionLambda;

import com.google.android.gms.maps.model.LatLng;
import com.prinelio.core.ui.widget.map.CoordinateChooserKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CoordinateChooserScreen implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
            // The coordinate object is built anew on each non-skipped pass; only the two callbacks
            // are remembered.
            LatLng latLng = new LatLng(0.0d, 0.0d);
            composer.startReplaceGroup(710006676);
            Object actionSlot = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Both slot checks compare against the single empty sentinel fetched just above.
            if (actionSlot == empty) {
                actionSlot = new ActionLambda(2);
                composer.updateRememberedValue(actionSlot);
            }
            Function0 function0 = (Function0) actionSlot;
            // The second slot is read through ComposableLambdaCache.rememberedValueAt with its own
            // key. Slots are matched by position, so the two reads must keep this order inside the
            // group.
            Object callbackSlot = ComposableLambdaCache.rememberedValueAt(710007796, composer);
            if (callbackSlot == empty) {
                callbackSlot = new DailyScheduleHoursJoiner(8);
                composer.updateRememberedValue(callbackSlot);
            }
            Function1 function1 = (Function1) callbackSlot;
            composer.endReplaceGroup();
            CoordinateChooserKt.CoordinateChooser(latLng, function0, function1, composer, 432);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
