/*
 * Composable body that shows PcapUploadDialog with the text "Unknown -> Unknown", a second string
 * and four callbacks. Each callback, a one-argument DailyScheduleHoursJoiner(4) and three
 * no-argument actions, is remembered inside one replace group so that recompositions hand the
 * dialog the same instances.
 */
package app.pcap.ui;

import androidx.compose.runtime.Composer;

import app.map.parking.DailyScheduleHoursJoiner;
import app.navigation.HttpClientProvider;
import app.compose.cache.ComposableLambdaCache;
import debugnavigation.ActionLambda;

import com.prinelio.core.ui.debug.pcap.PcapUploadModalKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PcapUploadScreen implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
            composer.startReplaceGroup(688422874);
            // The first slot is read directly from the composer; the following three go through
            // ComposableLambdaCache.rememberedValueAt, each with its own key.
            Object callbackSlot = composer.rememberedValue();
            // The empty sentinel is fetched once and compared against all four slots.
            Object empty = Composer.Companion.getEmpty();
            if (callbackSlot == empty) {
                callbackSlot = new DailyScheduleHoursJoiner(4);
                composer.updateRememberedValue(callbackSlot);
            }
            Function1 function1 = (Function1) callbackSlot;
            Object firstActionSlot = ComposableLambdaCache.rememberedValueAt(688423834, composer);
            if (firstActionSlot == empty) {
                firstActionSlot = new HttpClientProvider(29);
                composer.updateRememberedValue(firstActionSlot);
            }
            Function0 function0 = (Function0) firstActionSlot;
            Object secondActionSlot = ComposableLambdaCache.rememberedValueAt(688424858, composer);
            // Slots are matched by position within the group, so these reads and updates must stay
            // in this order; swapping them would hand each cast the wrong stored object.
            if (secondActionSlot == empty) {
                secondActionSlot = new ActionLambda(0);
                composer.updateRememberedValue(secondActionSlot);
            }
            Function0 function02 = (Function0) secondActionSlot;
            Object thirdActionSlot = ComposableLambdaCache.rememberedValueAt(688425754, composer);
            if (thirdActionSlot == empty) {
                thirdActionSlot = new ActionLambda(1);
                composer.updateRememberedValue(thirdActionSlot);
            }
            Function0 function03 = (Function0) thirdActionSlot;
            composer.endReplaceGroup();
            // The argument order follows the remembered slots: the one-argument callback first,
            // then the HttpClientProvider(29) action and the two ActionLambda actions.
            PcapUploadModalKt.PcapUploadDialog("Unknown -> Unknown", "", function1, function0, function02, function03, composer, 224694);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
