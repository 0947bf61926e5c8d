/*
 * Calls ToolbarKt.TopAppBar with only null and zero arguments, so no title, button or content is
 * supplied by this body.
 */
package app.ui.search;

import androidx.compose.runtime.Composer;

import com.prinelio.core.ui.widget.toolbar.ToolbarKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EmptyToolbarPreview implements Function2 {
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer $composer = (Composer) composerArg;
        int $changed = ((Number) changedArg).intValue();
        // Same skip rule as the other samples: emit unless $changed & 3 is 2 while the composer is
        // skipping.
        if (($changed & 3) != 2 || !$composer.getSkipping()) {
            ToolbarKt.TopAppBar(null, 0.0f, 0.0f, 0L, 0L, null, $composer, 0, 63);
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
