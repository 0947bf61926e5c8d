/*
 * Composes MapSurface with the theme's large spacing as its second argument and a remembered
 * IndexedFunction0(3) as its callback. The spacing is looked up on every composition, while the
 * callback is created once and reused.
 */
package app.map2;

import androidx.compose.runtime.Composer;

import com.prinelio.core.platform.ui.theme.ConnectTheme;
import com.prinelio.core.ui.places.map.MapComposablesKt;

import callbacks.IndexedFunction0;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ThemedMapOverlay implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // This is read before and outside the replace group, so a new spacing value reaches
            // MapSurface without disturbing the remembered callback.
            float spacing = ConnectTheme.spacing(composer).large;
            composer.startReplaceGroup(1225506425);
            Object obj3 = composer.rememberedValue();
            if (obj3 == Composer.Companion.getEmpty()) {
                obj3 = new IndexedFunction0(3);
                composer.updateRememberedValue(obj3);
            }
            composer.endReplaceGroup();
            MapComposablesKt.MapSurface(null, spacing, (Function0) obj3, composer, 384, 1);
        }
        return Unit.INSTANCE;
    }
}
