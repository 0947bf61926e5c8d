/*
 * Captures the arguments of one HazeBackground call, built on a Haze library HazeState, and
 * replays it whenever invoked with a Composer; the second argument is ignored and Unit is
 * returned.
 */
package app.graphics;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.prinelio.core.ui.widget.NavBarHazeKt;

import dev.chrisbanes.haze.HazeState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NavBarHazeOverlayContent implements Function2 {
    /**
     * The reference is stored, so each replay uses the same HazeState object the original call
     * had.
     */
    public final HazeState hazeState;
    /**
     * tint and backgroundColor are packed colors in primitive longs.
     */
    public final long tint;
    public final long backgroundColor;
    public final float blurRadius;
    public final float noiseFactor;
    public final float elevation;
    public final Modifier modifier;
    /**
     * The only change word; it receives the force bit on each replay.
     */
    public final int changed;

    public NavBarHazeOverlayContent(HazeState hazeState, long tint, long backgroundColor, float blurRadius, float noiseFactor, float elevation, Modifier modifier, int changed) {
        super();
        this.hazeState = hazeState;
        this.tint = tint;
        this.backgroundColor = backgroundColor;
        this.blurRadius = blurRadius;
        this.noiseFactor = noiseFactor;
        this.elevation = elevation;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // One change word is passed, last, after the modifier and the Composer, with nothing
        // following it.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        HazeState hazeState = this.hazeState;
        float elevation = this.elevation;
        Modifier modifier = this.modifier;
        NavBarHazeKt.HazeBackground(
                hazeState,
                tint,
                backgroundColor,
                blurRadius,
                noiseFactor,
                elevation,
                modifier,
                (Composer) obj,
                updatedChanged);
        return Unit.INSTANCE;
    }
}
