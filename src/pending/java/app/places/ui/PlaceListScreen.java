/*
 * Composable body that shows the place list titled "Place List" with an empty list of places. It
 * remembers two selection handlers in one replace group so they keep their identity across
 * recompositions. The body is skipped when the low two bits of changed equal 2 and the composer
 * allows skipping. After the group closes, both handlers go to PlaceList along with fixed null and
 * zero arguments.
 */
package app.places.ui;

import androidx.compose.runtime.Composer;

import com.prinelio.core.ui.places.PlaceListPanelKt;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.compose.ComposableLambdaCache;
import app.handlers.EmptyOptionSelectHandler;

public final class PlaceListScreen implements Function2 {
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Skip when nothing changed and the composer allows skipping.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // With an empty list, the panel always receives no places from this body.
            List places = CollectionsKt.emptyList();
            composer.startReplaceGroup(-2136990732);
            Object remembered = composer.rememberedValue();
            // The sentinel is read once and reused for both remembered-slot checks.
            Object empty = Composer.Companion.getEmpty();
            if (remembered == empty) {
                remembered = new EmptyOptionSelectHandler(26);
                composer.updateRememberedValue(remembered);
            }
            final Function1 defaultHandler1 = (Function1) remembered;
            // The second slot is read through the helper with its own key. It is still inside the
            // same replace group, so both slots stay paired.
            Object rememberedSecond = ComposableLambdaCache.rememberedValueInGroup(-2136989739, composer);
            if (rememberedSecond == empty) {
                rememberedSecond = new EmptyOptionSelectHandler(27);
                composer.updateRememberedValue(rememberedSecond);
            }
            final Function1 defaultHandler2 = (Function1) rememberedSecond;
            // The group must close only after both slots are read or written, or slot positions
            // shift on the next pass.
            composer.endReplaceGroup();
            // Handler 26 goes in the fifth position and handler 27 in the eighth, with the fixed
            // title and the empty list.
            PlaceListPanelKt.PlaceList(null, 0.0f, "Place List", places, defaultHandler1, null, null, defaultHandler2, null, composer, 12610944, 355);
        }
        return Unit.INSTANCE;
    }
}
