/*
 * A composable lambda that draws PriviBexPane with previewBookingData(), null as the first
 * argument and flags 0. It skips when the low two flag bits equal 2 and the composer allows
 * skipping.
 */
package app.ui.panes;

import androidx.compose.runtime.Composer;

import com.prinelio.core.ui.care.booking.PriviBexPaneKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PriviBexLambda implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer c = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && c.getSkipping()) {
            c.skipToGroupEnd();
        } else {
            PriviBexPaneKt.PriviBexPane(null, PriviBexPaneKt.previewBookingData(), c, 0);
        }
        return Unit.INSTANCE;
    }
}
