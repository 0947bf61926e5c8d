/*
 * Composable body that renders PriviBexPane in its date-times state with fixed sample data. It
 * takes the fifth date from previewDateTimes and that date's second time as the selection, and
 * pairs the state with a hard-coded place. It remembers the five callbacks the pane needs so
 * recompositions reuse the same objects.
 */
package com.prinelio.core.ui.care.booking;

import androidx.compose.runtime.Composer;

import callbacks.ClickActionLambda;
import callbacks.IndexedTimeCallback;
import app.compose.ComposableLambdaCache;
import app.places.DispatchingFunction2;

import com.prinelio.core.R;
import com.prinelio.core.model.local.place.OpenStatus;
import com.prinelio.core.model.local.place.PlaceLocationInfo;
import com.prinelio.core.model.local.place.PlaceTravel;

import java.time.LocalDate;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DateTimesStatePreviewContent implements Function2<Composer, Integer, Unit> {
    public final Unit invoke(Composer p0, Integer p1) {
        // Returns early without drawing when the composer may skip and the changed flags show
        // nothing changed.
        if ((p1 & 3) == 2 && p0.getSkipping()) {
            p0.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Map mapN = PriviBexPaneKt.previewDateTimes();
        // Unlike the provider variant, the map values here are lists of times directly, so
        // get(4).get(1) picks a time and not a provider. The map needs five or more dates, and the
        // fifth date needs two or more times.
        PriviBexViewModel.PageState.AppointmentDateTimes appointmentDateTimes = new PriviBexViewModel.PageState.AppointmentDateTimes(
                mapN,
                (LocalDate) CollectionsKt.toList(mapN.keySet()).get(4),
                (PriviBexViewModel.AppointmentTime) ((List) CollectionsKt.toList(mapN.values()).get(4)).get(1)
        );
        PriviBexViewModel.PlaceData placeData = new PriviBexViewModel.PlaceData(
                "Location Name",
                new PlaceLocationInfo("Location Info", null, null, null, 14, null),
                new PlaceTravel.Distance(R.drawable.ic_directions_car, 101.0d),
                new OpenStatus(true, "until 5:00 PM")
        );
        p0.startReplaceGroup(-1771544172);
        // This is the first read in the group. The empty marker means no value is stored yet, so
        // the callback is built and written back only once.
        Object objF = p0.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        if (objF == empty) {
            objF = new ClickActionLambda(1);
            p0.updateRememberedValue(objF);
        }
        Function0 function0 = (Function0) objF;

        Object objJ = ComposableLambdaCache.nextRememberedValue(-1771543212, p0);
        if (objJ == empty) {
            objJ = new IndexedTimeCallback(4);
            p0.updateRememberedValue(objJ);
        }
        Function1 function1 = (Function1) objJ;

        Object objJ2 = ComposableLambdaCache.nextRememberedValue(-1771542252, p0);
        if (objJ2 == empty) {
            objJ2 = new IndexedTimeCallback(5);
            p0.updateRememberedValue(objJ2);
        }
        Function1 function12 = (Function1) objJ2;

        Object objJ3 = ComposableLambdaCache.nextRememberedValue(-1771541027, p0);
        if (objJ3 == empty) {
            objJ3 = new DispatchingFunction2(20);
            p0.updateRememberedValue(objJ3);
        }
        Function2 function2 = (Function2) objJ3;

        Object objJ4 = ComposableLambdaCache.nextRememberedValue(-1771539692, p0);
        if (objJ4 == empty) {
            objJ4 = new ClickActionLambda(2);
            p0.updateRememberedValue(objJ4);
        }
        // The group is closed before PriviBexPane is called, so the remembered callbacks stay
        // inside their own group.
        p0.endReplaceGroup();
        PriviBexPaneKt.PriviBexPane(appointmentDateTimes, placeData, function0, function1, function12, function2, (Function0) objJ4, p0, 1797504);

        return Unit.INSTANCE;
    }
}
