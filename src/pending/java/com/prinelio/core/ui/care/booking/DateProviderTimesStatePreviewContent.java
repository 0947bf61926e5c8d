/*
 * Composable body that renders PriviBexPane in its date-provider-times state using fixed sample
 * data. It builds the page state from previewDateProviderTimes, picking the fifth date, that
 * date's first provider and that provider's second time slot, and pairs it with a hard-coded
 * place. It then remembers five callbacks in the composer so recompositions reuse the same
 * instances, and passes everything to PriviBexPane.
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

public final class DateProviderTimesStatePreviewContent implements Function2<Composer, Integer, Unit> {
    public final Unit invoke(Composer p0, Integer p1) {
        // The whole body is skipped when the changed flags report no changed input and the
        // composer allows skipping; skipToGroupEnd keeps the composer's position in step with the
        // skipped group.
        if ((p1 & 3) == 2 && p0.getSkipping()) {
            p0.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Map mapA = PriviBexPaneKt.previewDateProviderTimes();
        // All three lookups index position 4 and then 0 or 1. The sample map therefore needs at
        // least five dates, and the fifth date's first provider needs at least two time slots, or
        // this throws IndexOutOfBoundsException. Position follows the map's iteration order.
        PriviBexViewModel.PageState.AppointmentDateProviderTimes appointmentDateProviderTimes = new PriviBexViewModel.PageState.AppointmentDateProviderTimes(
                mapA,
                (LocalDate) CollectionsKt.toList(mapA.keySet()).get(4),
                ((PriviBexViewModel.AppointmentProvider) ((List) CollectionsKt.toList(mapA.values()).get(4)).get(0)).getProvider(),
                (PriviBexViewModel.AppointmentTime) ((PriviBexViewModel.AppointmentProvider) ((List) CollectionsKt.toList(mapA.values()).get(4)).get(0)).getTimeSlots().get(1)
        );
        PriviBexViewModel.PlaceData placeData = new PriviBexViewModel.PlaceData(
                "Location Name",
                new PlaceLocationInfo("Location Info", null, null, null, 14, null),
                new PlaceTravel.Distance(R.drawable.ic_directions_car, 101.0d),
                new OpenStatus(true, "until 5:00 PM")
        );
        // The callbacks are remembered inside one replace group. rememberedValue returns the
        // Composer empty marker the first time, so each callback is created once and stored, and
        // later recompositions get the same instance back.
        p0.startReplaceGroup(-263956331);
        Object objF = p0.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        if (objF == empty) {
            objF = new ClickActionLambda(3);
            p0.updateRememberedValue(objF);
        }
        Function0 function0 = (Function0) objF;

        Object objJ = ComposableLambdaCache.nextRememberedValue(-263955371, p0);
        if (objJ == empty) {
            objJ = new IndexedTimeCallback(6);
            p0.updateRememberedValue(objJ);
        }
        Function1 function1 = (Function1) objJ;

        Object objJ2 = ComposableLambdaCache.nextRememberedValue(-263954411, p0);
        if (objJ2 == empty) {
            objJ2 = new IndexedTimeCallback(7);
            p0.updateRememberedValue(objJ2);
        }
        Function1 function12 = (Function1) objJ2;

        Object objJ3 = ComposableLambdaCache.nextRememberedValue(-263953186, p0);
        if (objJ3 == empty) {
            objJ3 = new DispatchingFunction2(21);
            p0.updateRememberedValue(objJ3);
        }
        Function2 function2 = (Function2) objJ3;

        Object objJ4 = ComposableLambdaCache.nextRememberedValue(-263951851, p0);
        if (objJ4 == empty) {
            objJ4 = new ClickActionLambda(4);
            p0.updateRememberedValue(objJ4);
        }
        p0.endReplaceGroup();
        PriviBexPaneKt.PriviBexPane(appointmentDateProviderTimes, placeData, function0, function1, function12, function2, (Function0) objJ4, p0, 1797504);

        return Unit.INSTANCE;
    }
}
