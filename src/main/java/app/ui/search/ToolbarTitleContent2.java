/*
 * Hands the held title and colour straight to ToolbarKt.ToolbarTitle, emitting unless $changed & 3
 * is 2 while the composer is skipping.
 */
package app.ui.search;

import androidx.compose.runtime.Composer;

import com.prinelio.core.ui.widget.toolbar.ToolbarKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ToolbarTitleContent2 implements Function2 {
    /**
     * The colour is stored as a long and passed unchanged as the third ToolbarTitle argument.
     */
    public final long $color;
    public final String $title;

    public ToolbarTitleContent2(String $title, long $color) {
        this.$title = $title;
        this.$color = $color;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer $composer = (Composer) composerArg;
        int $changed = ((Number) changedArg).intValue();
        if (($changed & 3) != 2 || !$composer.getSkipping()) {
            ToolbarKt.ToolbarTitle(null, this.$title, this.$color, $composer, 0);
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
