/*
 * Composable body that renders AppointmentDateProviderTimesContent directly, without the full
 * pane. It uses the fifth date from previewDateProviderTimes, that date's first provider and that
 * provider's second time slot as the selection. Two callbacks are remembered so recompositions
 * reuse them.
 */
package com.prinelio.core.ui.care.booking;

import androidx.compose.runtime.Composer;

import callbacks.IndexedTimeCallback;
import app.compose.ComposableLambdaCache;
import app.places.DispatchingFunction2;

import com.prinelio.core.model.remote.api.care.CareProvider;

import java.time.LocalDate;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ProviderSelectionPreviewContent implements Function2<Composer, Integer, Unit> {
    public final Unit invoke(Composer p0, Integer p1) {
        if ((p1 & 3) == 2 && p0.getSkipping()) {
            p0.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Map mapA = PriviBexPaneKt.previewDateProviderTimes();
        LocalDate localDate = (LocalDate) CollectionsKt.toList(mapA.keySet()).get(4);
        // CollectionsKt.first throws NoSuchElementException when the fifth date has no providers,
        // and the map itself needs at least five dates.
        CareProvider provider = ((PriviBexViewModel.AppointmentProvider) CollectionsKt.first((List) CollectionsKt.toList(mapA.values()).get(4))).getProvider();
        // Repeats the lookup to reach the same first provider, then takes its second slot, so that
        // provider needs two or more time slots.
        PriviBexViewModel.AppointmentTime appointmentTime = (PriviBexViewModel.AppointmentTime) ((PriviBexViewModel.AppointmentProvider) CollectionsKt.first((List) CollectionsKt.toList(mapA.values()).get(4))).getTimeSlots().get(1);
        p0.startReplaceGroup(-1543774921);
        Object objF = p0.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        // The callback is created only when the slot is empty, then read back from the composer on
        // later recompositions.
        if (objF == empty) {
            objF = new IndexedTimeCallback(10);
            p0.updateRememberedValue(objF);
        }
        Function1 function1 = (Function1) objF;

        Object objJ = ComposableLambdaCache.nextRememberedValue(-1543773600, p0);
        if (objJ == empty) {
            objJ = new DispatchingFunction2(22);
            p0.updateRememberedValue(objJ);
        }
        p0.endReplaceGroup();
        PriviBexPaneKt.AppointmentDateProviderTimesContent(null, mapA, localDate, provider, appointmentTime, function1, (Function2) objJ, p0, 1769472);

        return Unit.INSTANCE;
    }
}
