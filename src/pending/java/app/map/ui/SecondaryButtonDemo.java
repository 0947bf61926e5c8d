/*
 * Composable body, shared through INSTANCE, that shows ButtonsKt.iconButton with an
 * ActionLambda(4) click action kept across recompositions.
 */
package app.map.ui;

import androidx.compose.runtime.Composer;

import com.prinelio.core.ui.widget.button.ButtonsKt;

import debugnavigation.ActionLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SecondaryButtonDemo implements Function2 {
    public static final SecondaryButtonDemo INSTANCE = new SecondaryButtonDemo();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
            // The fixed group key keeps this remembered slot at a stable position, so each
            // recomposition reads back the same stored action.
            composer.startReplaceGroup(-668410881);
            Object remembered = composer.rememberedValue();
            // The slot holds the empty sentinel until a value is stored; the action is created and
            // stored once, then reused instead of being rebuilt on every recomposition.
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = new ActionLambda(4);
                composer.updateRememberedValue(remembered);
            }
            Function0 function0 = (Function0) remembered;
            composer.endReplaceGroup();
            ButtonsKt.iconButton(null, 0L, false, function0, composer, 3072, 7);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
