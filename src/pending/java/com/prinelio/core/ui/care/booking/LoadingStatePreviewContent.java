/*
 * Composable body that renders PriviBexPane in its loading state, using the PageState.Loading
 * singleton and a hard-coded place. It remembers five callbacks in one replace group so
 * recomposition reuses them. Its first and last callbacks are DismissClickAction instances rather
 * than ClickActionLambda ones.
 */
package com.prinelio.core.ui.care.booking;

import androidx.compose.runtime.Composer;

import actions.DismissClickAction;
import callbacks.IndexedTimeCallback;
import app.compose.ComposableLambdaCache;
import app.places.DispatchingFunction2;

import com.prinelio.core.R;
import com.prinelio.core.model.local.place.OpenStatus;
import com.prinelio.core.model.local.place.PlaceLocationInfo;
import com.prinelio.core.model.local.place.PlaceTravel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LoadingStatePreviewContent implements Function2<Composer, Integer, Unit> {
    public final Unit invoke(Composer p0, Integer p1) {
        // Early return: when the changed flags show no change and the composer is able to skip,
        // the body is left untouched through skipToGroupEnd.
        if ((p1 & 3) == 2 && p0.getSkipping()) {
            p0.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        PriviBexViewModel.PageState.Loading loading = PriviBexViewModel.PageState.Loading.INSTANCE;
        // This PlaceData sample is identical to the one in the other pane bodies, so every state
        // shows the same place.
        PriviBexViewModel.PlaceData placeData = new PriviBexViewModel.PlaceData(
                "Location Name",
                new PlaceLocationInfo("Location Info", null, null, null, 14, null),
                new PlaceTravel.Distance(R.drawable.ic_directions_car, 101.0d),
                new OpenStatus(true, "until 5:00 PM")
        );
        p0.startReplaceGroup(-491737486);
        // The first slot is read with rememberedValue directly. Later slots go through
        // ComposableLambdaCache.nextRememberedValue with their own keys, and each slot is filled
        // only when the empty marker comes back.
        Object objF = p0.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        if (objF == empty) {
            objF = new DismissClickAction(27);
            p0.updateRememberedValue(objF);
        }
        Function0 function0 = (Function0) objF;

        Object objJ = ComposableLambdaCache.nextRememberedValue(-491736526, p0);
        if (objJ == empty) {
            objJ = new IndexedTimeCallback(0);
            p0.updateRememberedValue(objJ);
        }
        Function1 function1 = (Function1) objJ;

        Object objJ2 = ComposableLambdaCache.nextRememberedValue(-491735566, p0);
        if (objJ2 == empty) {
            objJ2 = new IndexedTimeCallback(1);
            p0.updateRememberedValue(objJ2);
        }
        Function1 function12 = (Function1) objJ2;

        Object objJ3 = ComposableLambdaCache.nextRememberedValue(-491734341, p0);
        if (objJ3 == empty) {
            objJ3 = new DispatchingFunction2(18);
            p0.updateRememberedValue(objJ3);
        }
        Function2 function2 = (Function2) objJ3;

        Object objJ4 = ComposableLambdaCache.nextRememberedValue(-491733006, p0);
        if (objJ4 == empty) {
            objJ4 = new DismissClickAction(28);
            p0.updateRememberedValue(objJ4);
        }
        // Closing the group before the PriviBexPane call keeps the remembered callbacks apart from
        // the pane's own slots.
        p0.endReplaceGroup();
        // The final integer is the changed-flags bitmask for the arguments; it has to match what
        // PriviBexPane expects.
        PriviBexPaneKt.PriviBexPane(loading, placeData, function0, function1, function12, function2, (Function0) objJ4, p0, 1797510);

        return Unit.INSTANCE;
    }
}
