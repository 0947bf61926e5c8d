/*
 * Composes ScrollElevatedOverlay with a float of 600, the fixed labels "Basement", "1" and "2",
 * the int 1, and two remembered callbacks. A SwitchedLambda(18) fills the group's first slot and
 * an IndexedFunction0(2) fills the slot reached through
 * ComposableLambdaCache.rememberedValueInNextGroup. Both are created only on the first
 * composition.
 */
package app.map2;

import androidx.compose.runtime.Composer;

import app.ui.lambdas4.SwitchedLambda;

import com.prinelio.core.ui.places.map.MapComposablesKt;

import composehelpers.ComposableLambdaCache;

import callbacks.IndexedFunction0;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FloorChipsPreview implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            float f = 600;
            composer.startReplaceGroup(-282053896);
            Object obj3 = composer.rememberedValue();
            // The empty marker is read once and used for both slot checks below.
            Object obj4 = Composer.Companion.getEmpty();
            if (obj3 == obj4) {
                obj3 = new SwitchedLambda(18);
                composer.updateRememberedValue(obj3);
            }
            Function1 function1 = (Function1) obj3;
            // This second read happens before endReplaceGroup and must stay after the first,
            // because the composer matches slots by position.
            Object j = ComposableLambdaCache.rememberedValueInNextGroup(-282052904, composer);
            if (j == obj4) {
                j = new IndexedFunction0(2);
                composer.updateRememberedValue(j);
            }
            Function0 function0 = (Function0) j;
            composer.endReplaceGroup();
            // listOf is called on every composition and is not remembered, so each recomposition
            // passes a new list with the same three entries.
            MapComposablesKt.ScrollElevatedOverlay(f, CollectionsKt.listOf("Basement", "1", "2"), 1, function1, function0, composer, 28086);
        }
        return Unit.INSTANCE;
    }
}
