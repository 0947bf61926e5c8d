/*
 * Draws an icon whose painter and description both depend on a shared Boolean state, so the same
 * state that the toggle flips decides what is shown.
 */
package app.ehr.ui;

import minified.androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.res.PainterResources_androidKt;
import minified.androidx.compose.ui.res.StringResources_androidKt;

import com.prinelio.core.ui.ehr.AldeVikActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class VisibilityIconContent implements Function2 {
    public final MutableState visible;

    public VisibilityIconContent(MutableState mutableState) {
        this.visible = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            int i = AldeVikActivity.$stable;
            // Reading the state during composition subscribes this lambda to it, so flipping the
            // value recomposes the icon. True selects the first painter and string, false the
            // second.
            State state = this.visible;
            IconKt.a(PainterResources_androidKt.painterResource(((Boolean) state.getValue()).booleanValue() ? 2131230996 : 2131230995, composer, 0), StringResources_androidKt.a(((Boolean) state.getValue()).booleanValue() ? 2131820772 : 2131820800, composer), null, 0L, composer, 0, 12);
        }
        return Unit.INSTANCE;
    }
}
