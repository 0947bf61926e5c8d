/*
 * Composable body that renders PriviBexPane in its error state. It uses the shared PageState.Error
 * singleton, so no sample schedule is built, and pairs it with the same hard-coded place as the
 * other pane bodies. It remembers five callbacks in the composer so they are created only once
 * across recompositions.
 */
package com.prinelio.core.ui.care.booking;

import androidx.compose.runtime.Composer;

import actions.DismissClickAction;
import callbacks.ClickActionLambda;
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

public final class ErrorStatePreviewContent implements Function2<Composer, Integer, Unit> {
    public final Unit invoke(Composer p0, Integer p1) {
        // Drawing is skipped when the composer allows it and the low two bits of the changed flags
        // equal 2.
        if ((p1 & 3) == 2 && p0.getSkipping()) {
            p0.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        PriviBexViewModel.PageState.Error error = PriviBexViewModel.PageState.Error.INSTANCE;
        PriviBexViewModel.PlaceData placeData = new PriviBexViewModel.PlaceData(
                "Location Name",
                new PlaceLocationInfo("Location Info", null, null, null, 14, null),
                new PlaceTravel.Distance(R.drawable.ic_directions_car, 101.0d),
                new OpenStatus(true, "until 5:00 PM")
        );
        // Each remembered slot follows the same pattern: if the value read is the Composer empty
        // marker, a new callback is created and stored with updateRememberedValue; otherwise the
        // stored one is reused.
        p0.startReplaceGroup(1015838707);
        Object objF = p0.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        if (objF == empty) {
            objF = new DismissClickAction(29);
            p0.updateRememberedValue(objF);
        }
        Function0 function0 = (Function0) objF;

        Object objJ = ComposableLambdaCache.nextRememberedValue(1015839667, p0);
        if (objJ == empty) {
            objJ = new IndexedTimeCallback(2);
            p0.updateRememberedValue(objJ);
        }
        Function1 function1 = (Function1) objJ;

        Object objJ2 = ComposableLambdaCache.nextRememberedValue(1015840627, p0);
        if (objJ2 == empty) {
            objJ2 = new IndexedTimeCallback(3);
            p0.updateRememberedValue(objJ2);
        }
        Function1 function12 = (Function1) objJ2;

        Object objJ3 = ComposableLambdaCache.nextRememberedValue(1015841852, p0);
        if (objJ3 == empty) {
            objJ3 = new DispatchingFunction2(19);
            p0.updateRememberedValue(objJ3);
        }
        Function2 function2 = (Function2) objJ3;

        Object objJ4 = ComposableLambdaCache.nextRememberedValue(1015843187, p0);
        if (objJ4 == empty) {
            objJ4 = new ClickActionLambda(0);
            p0.updateRememberedValue(objJ4);
        }
        p0.endReplaceGroup();
        // Passes 1797510 as the changed flags, unlike the date-state bodies, which pass 1797504;
        // the value must stay in step with the argument list.
        PriviBexPaneKt.PriviBexPane(error, placeData, function0, function1, function12, function2, (Function0) objJ4, p0, 1797510);

        return Unit.INSTANCE;
    }
}
