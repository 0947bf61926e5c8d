/*
 * Captures every argument of one RatingBar call and repeats the call whenever it is invoked with a
 * Composer; the second argument is ignored and Unit is returned.
 */
package app.graphics;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.prinelio.core.ui.widget.RatingBarKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RatingBarContent implements Function2 {
    public final Modifier modifier;
    public final long activeColor;
    public final long inactiveColor;
    public final long borderColor;
    public final float rating;
    public final int maxStars;
    /**
     * A boxed Integer, so it may hold null, which is handed to RatingBar as is.
     */
    public final Integer iconRes;
    public final int changed;
    /**
     * Goes to RatingBar exactly as captured; only changed is rewritten before each call.
     */
    public final int nextChanged;

    public RatingBarContent(Modifier modifier, long activeColor, long inactiveColor, long borderColor, float rating, int maxStars, Integer iconRes, int changed, int nextChanged) {
        super();
        this.modifier = modifier;
        this.activeColor = activeColor;
        this.inactiveColor = inactiveColor;
        this.borderColor = borderColor;
        this.rating = rating;
        this.maxStars = maxStars;
        this.iconRes = iconRes;
        this.changed = changed;
        this.nextChanged = nextChanged;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The force bit is set and the per-parameter bits refreshed from the stored value on every
        // call, since the fields never change; a stored 0 arrives as 1.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        Integer iconRes = this.iconRes;
        int nextChanged = this.nextChanged;
        RatingBarKt.RatingBar(
                modifier,
                activeColor,
                inactiveColor,
                borderColor,
                rating,
                maxStars,
                iconRes,
                (Composer) obj,
                updatedChanged,
                nextChanged);
        return Unit.INSTANCE;
    }
}
