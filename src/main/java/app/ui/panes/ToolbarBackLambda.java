/*
 * A stateless composable lambda, shared through one static instance, that draws a Toolbar with a
 * BACK button. Its label comes from a string resource, and its two colors are read by key from the
 * theme's extended color scheme. When the composer allows skipping, it skips instead of drawing.
 */
package app.ui.panes;

import androidx.compose.runtime.Composer;
import minified.androidx.compose.ui.res.StringResources_androidKt;

import com.prinelio.core.platform.ui.theme.ConnectTheme;
import com.prinelio.core.platform.ui.theme.ExtendedColorScheme;
import com.prinelio.core.platform.ui.theme.ExtendedColors;
import com.prinelio.core.ui.widget.toolbar.ToolbarButtonType;
import com.prinelio.core.ui.widget.toolbar.ToolbarKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ToolbarBackLambda implements Function2 {

    public static final ToolbarBackLambda instance = new ToolbarBackLambda();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer c;
        c = (Composer) obj;
        // It skips only when the low two flag bits equal 2 and the composer is skipping. With
        // flags 2 and skipping it skips; with flags 3 or 0 it always draws.
        if ((((Number) obj2).intValue() & 3) == 2 && c.getSkipping()) {
            c.skipToGroupEnd();
        } else {
            String label = StringResources_androidKt.a(2131821394, c);
            ExtendedColorScheme sc = ConnectTheme.colors(c).extended;
            ExtendedColorScheme sc2 = ConnectTheme.colors(c).extended;
            // Null goes to the first and the last two object parameters, and the two trailing
            // integers are passed unchanged.
            ToolbarKt.Toolbar(null, label, ExtendedColors.get(sc, "accessToCareToolbar"), ExtendedColors.get(sc2, "onAccessToCareToolbar"), 0.0f, ToolbarButtonType.BACK, null, null, c, 196608, 209);
        }
        return Unit.INSTANCE;
    }
}
