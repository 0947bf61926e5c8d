/*
 * Composes PcapButton with true as its third argument and a remembered IndexedFunction0(10) as its
 * callback. The callback is stored on the first composition and reused afterwards, so
 * recompositions pass an identical instance.
 */
package app.map2;

import androidx.compose.runtime.Composer;

import com.prinelio.core.ui.places.map.MapComposablesKt;

import callbacks.IndexedFunction0;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MapOverlaySixth implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(-1106481280);
            Object obj3 = composer.rememberedValue();
            // The callback is created only while the remembered slot still returns the empty
            // marker.
            if (obj3 == Composer.Companion.getEmpty()) {
                obj3 = new IndexedFunction0(10);
                composer.updateRememberedValue(obj3);
            }
            composer.endReplaceGroup();
            MapComposablesKt.PcapButton(null, null, true, (Function0) obj3, composer, 3456, 3);
        }
        return Unit.INSTANCE;
    }
}
