/*
 * SizeTransform backed by a two-argument function. e wraps its two packed sizes as IntSize objects
 * in the same order and returns whatever spec the function builds. Clipping is always on.
 */
package ui.sizeanim;

import minified.androidx.compose.animation.SizeTransform;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.ui.unit.IntSize;

import kotlin.jvm.functions.Function2;

public final class LambdaSizeTransform implements SizeTransform {
    public final Function2 specFactory;

    public LambdaSizeTransform(Function2 function2) {
        this.specFactory = function2;
    }

    @Override // androidx.compose.animation.SizeTransform
    public final FiniteAnimationSpec e(long j, long j2) {
        IntSize s1 = new IntSize(j);
        IntSize s2 = new IntSize(j2);
        return (FiniteAnimationSpec) this.specFactory.invoke(s1, s2);
    }

    @Override // androidx.compose.animation.SizeTransform
    public final boolean getClip() {
        return true;
    }
}
