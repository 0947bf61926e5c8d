/*
 * Renders ToolbarKt.TitleToolbar with fixed sample arguments: the literal title "Title" and
 * ToolbarButtonType.BACK.
 */
package app.ui.search;

import androidx.compose.runtime.Composer;

import com.prinelio.core.ui.widget.toolbar.ToolbarButtonType;
import com.prinelio.core.ui.widget.toolbar.ToolbarKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BackToolbarPreview implements Function2 {
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer $composer = (Composer) composerArg;
        int $changed = ((Number) changedArg).intValue();
        // Drawing is skipped only when $changed & 3 equals 2 and the composer reports it is
        // skipping; every other case emits the toolbar.
        if (($changed & 3) != 2 || !$composer.getSkipping()) {
            ToolbarKt.TitleToolbar(null, "Title", 0L, 0L, 0.0f, ToolbarButtonType.BACK, null, null, $composer, 196656, 221);
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
