/*
 * Captures every argument of an AutoSizeText call, including both changed masks, so the same call
 * can be repeated later with identical values.
 */
package autosizetext;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import com.prinelio.core.ui.widget.text.AutoSizeTextKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AutoSizeTextComposable implements Function2 {
    public final String text;
    public final Modifier modifier;
    public final long minSize;
    public final int maxLines;
    public final int overflow;
    public final TextStyle style;
    public final long color;
    public final int changed;
    public final int changed1;

    public AutoSizeTextComposable(String text, Modifier modifier, long minSize, int maxLines, int overflow, TextStyle style, long color, int changed, int changed1) {
        this.text = text;
        this.modifier = modifier;
        this.minSize = minSize;
        this.maxLines = maxLines;
        this.overflow = overflow;
        this.style = style;
        this.color = color;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // changed | 1 sets the lowest bit of the stored mask before updateChangedFlags processes
        // it, so a stored 4 reaches it as 5; changed1 is passed through untouched.
        AutoSizeTextKt.AutoSizeText(this.text, this.modifier, this.minSize, this.maxLines, this.overflow, this.style, this.color, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.changed1);
        return Unit.INSTANCE;
    }
}
