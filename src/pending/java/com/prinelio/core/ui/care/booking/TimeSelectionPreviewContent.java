/*
 * Composable body that renders AppointmentDateTimesContent alone. It selects the fifth date from
 * previewDateTimes and that date's second time, with two remembered time callbacks.
 */
package com.prinelio.core.ui.care.booking;

import androidx.compose.runtime.Composer;

import callbacks.IndexedTimeCallback;
import app.compose.ComposableLambdaCache;

import java.time.LocalDate;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TimeSelectionPreviewContent implements Function2<Composer, Integer, Unit> {
    public final Unit invoke(Composer p0, Integer p1) {
        if ((p1 & 3) == 2 && p0.getSkipping()) {
            p0.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Map mapN = PriviBexPaneKt.previewDateTimes();
        LocalDate localDate = (LocalDate) CollectionsKt.toList(mapN.keySet()).get(4);
        // Throws IndexOutOfBoundsException if the sample map has fewer than five dates or the
        // fifth date holds fewer than two times.
        PriviBexViewModel.AppointmentTime appointmentTime = (PriviBexViewModel.AppointmentTime) ((List) CollectionsKt.toList(mapN.values()).get(4)).get(1);
        p0.startReplaceGroup(1243617846);
        // Both callbacks sit in one replace group and are built only when the slot holds the
        // Composer empty marker, so later recompositions reuse them.
        Object objF = p0.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        if (objF == empty) {
            objF = new IndexedTimeCallback(8);
            p0.updateRememberedValue(objF);
        }
        Function1 function1 = (Function1) objF;

        Object objJ = ComposableLambdaCache.nextRememberedValue(1243618902, p0);
        if (objJ == empty) {
            objJ = new IndexedTimeCallback(9);
            p0.updateRememberedValue(objJ);
        }
        p0.endReplaceGroup();
        PriviBexPaneKt.AppointmentDateTimesContent(null, mapN, localDate, appointmentTime, function1, (Function1) objJ, p0, 221184);

        return Unit.INSTANCE;
    }
}
