/*
 * Composable body that shows the lazy place list filled with sample places. On recomposition it
 * keeps the same selection handler object instead of creating a new one. When the low two bits of
 * changed equal 2 and the composer allows skipping, the whole body is skipped.
 */
package app.places.ui;

import androidx.compose.runtime.Composer;

import com.prinelio.core.ui.places.PlaceListPanelKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.handlers.EmptyOptionSelectHandler;

public final class PlaceListDefaultScreen implements Function2 {
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Example: changed 2 with skipping enabled skips, while changed 3 recomposes even if
        // skipping is allowed.
        int changed = ((Number) changedArg).intValue();
        // Skip when nothing changed and the composer allows skipping.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            List placeList = PlaceListPanelKt.samplePlaces();
            // The group key must stay constant so the remembered slot lines up across
            // recompositions.
            composer.startReplaceGroup(-629432202);
            Object remembered = composer.rememberedValue();
            // Only the first composition finds the empty sentinel and creates handler 28. Later
            // passes reuse the stored instance.
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = new EmptyOptionSelectHandler(28);
                composer.updateRememberedValue(remembered);
            }
            final Function1 defaultHandler1 = (Function1) remembered;
            composer.endReplaceGroup();
            // The first three arguments are passed as null, followed by the sample list and the
            // remembered handler.
            PlaceListPanelKt.LazyPlaceList(null, null, null, placeList, defaultHandler1, composer, 24576, 7);
        }
        return Unit.INSTANCE;
    }
}
