/*
 * Composes BuildingFloorButtons with a float of 600, true as its fourth and fifth arguments, and
 * five callbacks that the composer keeps between recompositions. Three IndexedFunction0 instances
 * (12, 13, 14) alternate with two SwitchedLambda instances (19, 20). Each callback is created only
 * when its slot returns the composer's empty marker and is then stored back, so later
 * recompositions hand BuildingFloorButtons the same objects and the callbacks never look changed.
 */
package app.map2;

import androidx.compose.runtime.Composer;

import app.ui.lambdas4.SwitchedLambda;

import com.prinelio.core.ui.places.map.MapComposablesKt;

import app.compose.ComposableLambdaCache;

import callbacks.IndexedFunction0;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FloorSelectorWithHeader implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // When the low two bits equal 2 and the composer allows skipping, the whole body is
        // skipped, including every remembered slot below.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            float f = 600;
            composer.startReplaceGroup(715041656);
            Object obj3 = composer.rememberedValue();
            // The empty marker is read once here and compared against all five slots in this
            // group.
            Object obj4 = Composer.Companion.getEmpty();
            if (obj3 == obj4) {
                obj3 = new IndexedFunction0(12);
                composer.updateRememberedValue(obj3);
            }
            Function0 function0 = (Function0) obj3;
            // The other four callbacks are read through
            // ComposableLambdaCache.rememberedValueInNextGroup, each under its own key, all before
            // the single endReplaceGroup. The composer matches remembered slots by position, so
            // these reads must keep the same order on every composition.
            Object j = ComposableLambdaCache.rememberedValueInNextGroup(715042872, composer);
            if (j == obj4) {
                j = new SwitchedLambda(19);
                composer.updateRememberedValue(j);
            }
            Function1 function1 = (Function1) j;
            Object j2 = ComposableLambdaCache.rememberedValueInNextGroup(715044056, composer);
            if (j2 == obj4) {
                j2 = new IndexedFunction0(13);
                composer.updateRememberedValue(j2);
            }
            Function0 function02 = (Function0) j2;
            Object j3 = ComposableLambdaCache.rememberedValueInNextGroup(715045176, composer);
            if (j3 == obj4) {
                j3 = new SwitchedLambda(20);
                composer.updateRememberedValue(j3);
            }
            Function1 function12 = (Function1) j3;
            Object j4 = ComposableLambdaCache.rememberedValueInNextGroup(715046680, composer);
            if (j4 == obj4) {
                j4 = new IndexedFunction0(14);
                composer.updateRememberedValue(j4);
            }
            composer.endReplaceGroup();
            // The callbacks are passed in creation order: function0, function1, function02,
            // function12, then the fifth slot's value.
            MapComposablesKt.BuildingFloorButtons(null, f, null, true, true, null, function0, function1, function02, function12, (Function0) j4, composer, 920349744, 6, 5);
        }
        return Unit.INSTANCE;
    }
}
