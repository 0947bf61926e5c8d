/*
 * Composes SiteSelectorButton with null, null and false as its first three arguments. Apart from
 * that call, it does only the standard skip check on the changed flags and keeps no remembered
 * values.
 */
package app.map2;

import androidx.compose.runtime.Composer;

import com.prinelio.core.ui.places.map.MapComposablesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MapPreview implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            MapComposablesKt.SiteSelectorButton(null, null, false, composer, 0, 7);
        }
        return Unit.INSTANCE;
    }
}
