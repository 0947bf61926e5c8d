package app.ehr.ui;

import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.catalog.callbacks.StateUpdateAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Icon button that toggles the visibility state and shows the matching visibility icon.
 */
public final class VisibilityToggleButton implements Function2 {
    public final MutableState visible;

    public VisibilityToggleButton(MutableState mutableState) {
        this.visible = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.s()) {
            composer.x();
        } else {
            // The group key wraps the remembered slot, so the cached action keeps its position
            // across recompositions.
            composer.L(-217722152);
            Object objF = composer.f();
            Object obj3 = Composer.Companion.a;
            MutableState mutableState = this.visible;
            // Remember the click action across recompositions
            if (objF == obj3) {
                // Created only once, while the slot is still empty; later passes reuse the same
                // action, which keeps the button's click argument stable.
                objF = new StateUpdateAction(mutableState, 17);
                composer.E(objF);
            }
            Function0 function0 = (Function0) objF;
            composer.D();
            IconButtonKt.a(function0, null, false, null, ComposableLambdaKt.b(393021188, new VisibilityIconContent(mutableState), composer), composer, 196614, 30);
        }
        return Unit.INSTANCE;
    }
}
