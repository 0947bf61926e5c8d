/*
 * Composable body that shows a PanelSurface titled "Title", with the remaining content arguments
 * left null or zero.
 */
package app.map.ui;

import androidx.compose.runtime.Composer;

import com.prinelio.core.ui.widget.map.PanelComponentsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PanelDemoScreen implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Renders unless the low two flag bits are 2 and the composer is skipping; in that case
        // skipToGroupEnd keeps the previous output.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
            PanelComponentsKt.PanelSurface(null, 0.0f, "Title", null, null, null, null, null, composer, 384, 251);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
