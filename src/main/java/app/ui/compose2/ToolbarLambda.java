/*
 * Composable lambda, shared as INSTANCE, that draws TopAppBar. It skips when changed & 3 is 2 and
 * the composer is skipping.
 */
package app.ui.compose2;

import androidx.compose.runtime.Composer;

import com.prinelio.core.ui.widget.toolbar.ToolbarKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ToolbarLambda implements Function2 {
    public static final ToolbarLambda INSTANCE = new ToolbarLambda();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The final 63 is binary 111111, one bit for each of the six arguments before
            // composer, so TopAppBar takes its own defaults for all of them.
            ToolbarKt.TopAppBar(null, 0.0f, 0.0f, 0L, 0L, null, composer, 0, 63);
        }
        return Unit.INSTANCE;
    }
}
