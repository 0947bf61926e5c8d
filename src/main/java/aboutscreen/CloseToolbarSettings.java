/*
 * Stateless composable lambda that draws a TitleToolbar with ToolbarButtonType.CLOSE and a title
 * from the app_settings_title string resource, passed through StringResources_androidKt.a.
 */
package aboutscreen;

import androidx.compose.runtime.Composer;
import minified.androidx.compose.ui.res.StringResources_androidKt;

import com.prinelio.core.ui.R;
import com.prinelio.core.ui.widget.toolbar.ToolbarButtonType;
import com.prinelio.core.ui.widget.toolbar.ToolbarKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CloseToolbarSettings implements Function2 {
    /**
     * invoke keeps no state of its own, so this single instance can be handed to every caller.
     */
    public static final CloseToolbarSettings INSTANCE = new CloseToolbarSettings();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ToolbarKt.TitleToolbar(null, StringResources_androidKt.a(R.string.app_settings_title, composer), 0L, 0L, 0.0f, ToolbarButtonType.CLOSE, null, null, composer, 196608, 221);
        }
        return Unit.INSTANCE;
    }
}
