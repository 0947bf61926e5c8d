/*
 * Composable body that shows a PanelSurface titled "Title" with an icon resource id, the label "1
 * mile" and iconPreviewContent as its content.
 */
package app.map.ui;

import androidx.compose.runtime.Composer;

import com.prinelio.core.ui.widget.map.ComposableSingletons$PanelComponentsKt;
import com.prinelio.core.ui.widget.map.PanelComponentsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PanelIconDemo implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
            // The resource id is boxed with Integer.valueOf to fit an object-typed parameter, the
            // same position that PanelDemoScreen fills with null.
            PanelComponentsKt.PanelSurface(null, 0.0f, "Title", null, null, Integer.valueOf(2131230918), "1 mile", ComposableSingletons$PanelComponentsKt.iconPreviewContent, composer, 14156160, 27);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
