/*
 * A composable lambda that draws one TimeSlot labelled "12:00 pm" with true as its boolean
 * argument. Its click callback is created once and then reused from the composer's remembered
 * slot.
 */
package app.ui.panes;

import androidx.compose.runtime.Composer;

import com.prinelio.core.ui.care.booking.PriviBexPaneKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PriviBexSelectedSlotLambda implements Function2 {

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer c = (Composer) obj;
        int $changed = ((Number) obj2).intValue();
        if (($changed & 3) == 2 && c.getSkipping()) {
            c.skipToGroupEnd();
        } else {
            c.startReplaceGroup(-30426970);
            Object t = c.rememberedValue();
            // Empty comes back only before anything is remembered in this group. So
            // ClickActionLambda(26) is built on first composition, and later compositions reuse
            // the stored instance.
            if (t == Composer.Companion.getEmpty()) {
                t = new callbacks.ClickActionLambda(26);
                c.updateRememberedValue(t);
            }
            Function0 function0 = (Function0) t;
            c.endReplaceGroup();
            PriviBexPaneKt.TimeSlot(null, "12:00 pm", true, function0, c, 3504);
        }
        return Unit.INSTANCE;
    }
}
