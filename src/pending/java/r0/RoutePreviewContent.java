/*
 * Composable body that renders the route preview panel for a fixed dropped-pin destination at the
 * zero point, with 100L as its second value. Two one-argument callbacks and one click action are
 * read from consecutive remembered slots inside one replace group. Each is created only while its
 * slot is still empty, so every recomposition hands the panel the same instances.
 */
package r0;

import androidx.compose.runtime.Composer;

import com.prinelio.core.model.local.map.DroppedPin;
import com.prinelio.core.model.local.map.IndoorMapPoint;
import com.prinelio.core.model.local.map.Point;
import com.prinelio.core.model.local.map.RoutePreviewDestination;
import com.prinelio.core.ui.places.search.PlaceSearchViewModel;
import com.prinelio.core.ui.places.search.panel.RoutePreviewPanelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.compose.cache.ComposableLambdaCache;
import ui.callbacks.CallbackLambda;
import ui.callbacks.ClickAction;

public final class RoutePreviewContent implements Function2 {
    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // Recomposition with unchanged input and an allowed skip jumps straight to the group end.
        if ((((Number) changed).intValue() & 3) != 2 || !composer.getSkipping()) {
            PlaceSearchViewModel.BottomPanel.RoutePreview routePreview = new PlaceSearchViewModel.BottomPanel.RoutePreview(new RoutePreviewDestination.PinDest(new DroppedPin("Dropped Pin", new IndoorMapPoint(0, 0, 0, new Point(0.0f, 0.0f)))), 100L);
            composer.startReplaceGroup(-1981487139);
            Object remembered = composer.rememberedValue();
            // The empty marker is fetched once and compared against all three slots.
            Object empty = Composer.Companion.getEmpty();
            if (remembered == empty) {
                remembered = new CallbackLambda(8);
                composer.updateRememberedValue(remembered);
            }
            Function1 firstCallback = (Function1) remembered;
            // The second and third slots are read through
            // ComposableLambdaCache.nextRememberedValue with their own keys; this order must match
            // the one used on first composition, because remembered slots are matched by position.
            Object remembered2 = ComposableLambdaCache.nextRememberedValue(-1981485827, composer);
            if (remembered2 == empty) {
                remembered2 = new CallbackLambda(9);
                composer.updateRememberedValue(remembered2);
            }
            Function1 secondCallback = (Function1) remembered2;
            Object remembered3 = ComposableLambdaCache.nextRememberedValue(-1981484739, composer);
            if (remembered3 == empty) {
                remembered3 = new ClickAction(7);
                composer.updateRememberedValue(remembered3);
            }
            Function0 onClick = (Function0) remembered3;
            composer.endReplaceGroup();
            RoutePreviewPanelKt.RoutePreviewPanel(null, routePreview, 0.0f, firstCallback, secondCallback, null, onClick, composer, 1600512, 37);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
