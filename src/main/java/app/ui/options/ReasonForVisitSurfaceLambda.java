/*
 * Draws the reason-for-visit pane's background surface as a two-argument composable lambda. It
 * takes the surface color from the current theme's "reasonList" extended color and fills it with
 * the pane's shared content lambda. When Compose allows it, the whole group is skipped.
 */
package app.ui.options;

import minified.androidx.compose.material3.SurfaceKt;
import androidx.compose.runtime.Composer;

import com.prinelio.core.platform.ui.theme.ConnectTheme;
import com.prinelio.core.platform.ui.theme.ExtendedColorScheme;
import com.prinelio.core.platform.ui.theme.ExtendedColors;
import com.prinelio.core.ui.care.reason.ComposableSingletons$ReasonForVisitPaneKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ReasonForVisitSurfaceLambda implements Function2 {

    /**
     * Holds no state, so this single instance can be reused for every composition.
     */
    public static final ReasonForVisitSurfaceLambda INSTANCE = new ReasonForVisitSurfaceLambda();

    public ReasonForVisitSurfaceLambda() {
        super();
    }

    @Override
    public Object invoke(final Object p0, final Object p1) {

        // This follows the Compose convention: when the low two bits of the changed flags equal 2
        // and the composer is skipping, nothing changed, so the group is skipped instead of
        // recomposed.
        if ((((Number) p1).intValue() & 3) != 2 || !((Composer) p0).getSkipping()) {

            ExtendedColorScheme reasonPaneColors = ConnectTheme.current((Composer) p0).extendedColors;

            SurfaceKt.a(
                    null,
                    null,
                    ExtendedColors.get(reasonPaneColors, "reasonList"),
                    0,
                    0.F, 0.F,
                    null,
                    ComposableSingletons$ReasonForVisitPaneKt.contentLambda,
                    (Composer) p0,
                    12582912,
                    123
            );

        } else ((Composer) p0).skipToGroupEnd();

        return Unit.INSTANCE;

    }


}
