/*
 * Stateless composable lambda that draws a TitleToolbar titled with the debug menu string and a
 * close button.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import minified.androidx.compose.ui.res.StringResources_androidKt;

import com.prinelio.core.R;
import com.prinelio.core.ui.widget.toolbar.ToolbarButtonType;
import com.prinelio.core.ui.widget.toolbar.ToolbarKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Compose content showing a titled toolbar with a close button.
 */
public final class ToolbarCloseContent implements Function2 {
    /**
     * Holds no state, so one shared instance serves every caller.
     */
    public static final ToolbarCloseContent instance = new ToolbarCloseContent();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Default mask 221 is 11011101 in binary; its clear bits 1 and 5 are the title and the
            // CLOSE button type, the only arguments given, so the other parameters take their
            // defaults.
            ToolbarKt.TitleToolbar(
                    null,
                    StringResources_androidKt.a(R.string.title_debug_menu, composer),
                    0L,
                    0L,
                    0.0f,
                    ToolbarButtonType.CLOSE,
                    null,
                    null,
                    composer,
                    196608,
                    221
            );
        }
        return Unit.INSTANCE;
    }
}
