/*
 * Renders ToolbarKt.TitleToolbar with the sample title "Title", no button type, and
 * ToolbarKt.toolbarLambda in the eighth argument slot, which the other title samples leave null.
 */
package app.ui.search;

import androidx.compose.runtime.Composer;

import com.prinelio.core.ui.widget.toolbar.ToolbarKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DefaultToolbarPreview implements Function2 {
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer $composer = (Composer) composerArg;
        int $changed = ((Number) changedArg).intValue();
        // Skips only when $changed & 3 is 2 and the composer is skipping.
        if (($changed & 3) != 2 || !$composer.getSkipping()) {
            ToolbarKt.TitleToolbar(null, "Title", 0L, 0L, 0.0f, null, null, ToolbarKt.toolbarLambda, $composer, 12582960, 125);
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
