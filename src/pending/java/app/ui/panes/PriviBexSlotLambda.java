/*
 * Draws a TimeSlot labelled "12:00 pm" with false as its boolean argument. Its click callback is
 * remembered inside a replace group, so one instance survives recomposition.
 */
package app.ui.panes;

import androidx.compose.runtime.Composer;

import com.prinelio.core.ui.care.booking.PriviBexPaneKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PriviBexSlotLambda implements Function2 {

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer c = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && c.getSkipping()) {
            c.skipToGroupEnd();
        } else {
            c.startReplaceGroup(-1537984347);
            Object it = c.rememberedValue();
            // On first composition nothing is stored yet, so ClickActionLambda(25) is created and
            // saved. Later passes read back that same object.
            if (it == Composer.Companion.getEmpty()) {
                it = new callbacks.ClickActionLambda(25);
                c.updateRememberedValue(it);
            }
            Function0 function0 = (Function0) it;
            c.endReplaceGroup();
            PriviBexPaneKt.TimeSlot(null, "12:00 pm", false, function0, c, 3504);
        }
        return Unit.INSTANCE;
    }
}
