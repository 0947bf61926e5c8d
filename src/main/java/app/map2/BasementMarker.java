/*
 * Renders one SelectableLabel reading "Basement", with SizeKt.a as its modifier and false as its
 * third argument, as a composable lambda that takes a Composer and a changed-flags int. Its
 * callback is an IndexedFunction0(4) kept in the composer's remembered slot, so every
 * recomposition passes the same instance.
 */
package app.map2;

import androidx.compose.ui.Modifier;
import minified.androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;

import com.prinelio.core.ui.places.map.MapComposablesKt;

import callbacks.IndexedFunction0;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BasementMarker implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The body is skipped only when the low two bits of the flags equal 2 and the composer
        // reports that skipping is allowed.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier fillElement = SizeKt.a;
            composer.startReplaceGroup(-1561899302);
            Object obj3 = composer.rememberedValue();
            // The empty marker appears only on the first composition of this group, so the
            // callback is built and stored once.
            if (obj3 == Composer.Companion.getEmpty()) {
                obj3 = new IndexedFunction0(4);
                composer.updateRememberedValue(obj3);
            }
            composer.endReplaceGroup();
            MapComposablesKt.SelectableLabel(fillElement, "Basement", false, (Function0) obj3, composer, 3510);
        }
        return Unit.INSTANCE;
    }
}
