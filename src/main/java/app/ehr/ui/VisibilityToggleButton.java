/*
 * Builds an icon button whose click action is remembered once per composition slot and whose
 * content is a VisibilityIconContent sharing the same Boolean state.
 */
package app.ehr.ui;

import minified.androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import minified.androidx.compose.runtime.internal.ComposableLambdaKt;

import app.catalog.callbacks.StateUpdateAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class VisibilityToggleButton implements Function2 {
    public final MutableState visible;

    public VisibilityToggleButton(MutableState mutableState) {
        this.visible = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(-217722152);
            Object objF = composer.rememberedValue();
            Object obj3 = Composer.Companion.getEmpty();
            MutableState mutableState = this.visible;
            // Remember the click action across recompositions
            if (objF == obj3) {
                objF = new StateUpdateAction(mutableState, 17);
                composer.updateRememberedValue(objF);
            }
            Function0 function0 = (Function0) objF;
            composer.endReplaceGroup();
            // The icon content is wrapped by ComposableLambdaKt.b under a fixed key and receives
            // the same state as the click action, so the click and the icon stay in step.
            IconButtonKt.a(function0, null, false, null, ComposableLambdaKt.b(393021188, new VisibilityIconContent(mutableState), composer), composer, 196614, 30);
        }
        return Unit.INSTANCE;
    }
}
