/*
 * Renders ToolbarKt.TitleToolbar with the sample title "Title" and the button type argument left
 * null.
 */
package app.ui.search;

import androidx.compose.runtime.Composer;

import com.prinelio.core.ui.widget.toolbar.ToolbarKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TitleOnlyToolbarPreview implements Function2 {
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer $composer = (Composer) composerArg;
        int $changed = ((Number) changedArg).intValue();
        if (($changed & 3) != 2 || !$composer.getSkipping()) {
            // Unlike the back and close samples, the sixth argument is null here, and the trailing
            // integers passed differ from theirs.
            ToolbarKt.TitleToolbar(null, "Title", 0L, 0L, 0.0f, null, null, null, $composer, 48, 253);
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
