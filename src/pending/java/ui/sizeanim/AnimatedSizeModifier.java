/*
 * Layout node that animates its reported size toward the child's measured size. The lookahead pass
 * fixes the target and the main pass reports the animation's current size. The passes share
 * targetSize (the lookahead constraints), animatedSize (the lookahead result) and the animation
 * data, which is held in snapshot state.
 */
package ui.sizeanim;

import androidx.compose.animation.AnimationModifierKt;
import minified.androidx.compose.animation.LayoutModifierNodeWithPassThroughIntrinsics;
import androidx.compose.animation.SizeAnimationModifierNode$AnimData;
import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.SpringSpec;
import androidx.compose.animation.core.VectorConvertersKt;
import androidx.compose.runtime.ParcelableSnapshotMutableState;
import minified.androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import minified.androidx.compose.ui.unit.ConstraintsKt;
import androidx.compose.ui.unit.IntSize;
import androidx.compose.ui.unit.IntSizeKt;

import minified.kotlinx.coroutines.BuildersKt;

public final class AnimatedSizeModifier extends LayoutModifierNodeWithPassThroughIntrinsics {
    /**
     * True once a lookahead measure has stored targetSize; from then on the main pass measures the
     * child with those constraints instead of its own.
     */
    public boolean hasMeasured;
    public final ParcelableSnapshotMutableState animDataState;
    public long animatedSize;
    public long targetSize;
    public SpringSpec spring;

    public AnimatedSizeModifier(SpringSpec spring) {
        this.spring = spring;

        long initAnimSize = AnimationModifierKt.getInvalidSize();
        this.animatedSize = initAnimSize;
        this.targetSize = ConstraintsKt.b(0, 0, 15);
        this.animDataState = SnapshotStateKt.f(null);
    }

    /**
     * On reattach, the previous lookahead result is forgotten, so the next main pass uses the
     * child's own size until a new lookahead runs.
     */
    @Override
    public final void onAttach() {
        this.animatedSize = AnimationModifierKt.getInvalidSize();
        this.hasMeasured = false;
    }

    /**
     * Clearing the animation data makes the next main measure build a fresh Animatable at the
     * current target instead of resuming an old one.
     */
    @Override
    public final void onReset() {
        this.animDataState.setValue(null);
    }

    @Override
    public final MeasureResult d(MeasureScope scope, Measurable measurable, long constraints) {
        Placeable surgePlacable;
        if (scope.isLookingAhead()) {
            this.targetSize = constraints;
            this.hasMeasured = true;
            surgePlacable = minified.androidx.compose.ui.layout.Measurable.L(measurable, constraints);
        } else {
            long surgeTarget = this.hasMeasured ?
                    this.targetSize :
                    constraints;
            surgePlacable = minified.androidx.compose.ui.layout.Measurable.L(measurable, surgeTarget);
        }

        long tv = IntSizeKt.IntSize(surgePlacable.getWidth(), surgePlacable.getHeight());
        long tv2;

        if (scope.isLookingAhead()) {
            this.animatedSize = tv;
            tv2 = tv;
        } else {
            long tv4;

            // The target is the lookahead size when one is known, otherwise the size the child was
            // just measured to.
            if (!minified.androidx.compose.ui.unit.IntSize.b(this.animatedSize, AnimationModifierKt.getInvalidSize())) {
                tv4 = this.animatedSize;
            } else {
                tv4 = tv;
            }

            ParcelableSnapshotMutableState xp = this.animDataState;
            SizeAnimationModifierNode$AnimData data = (SizeAnimationModifierNode$AnimData) xp.getValue();

            if (data != null) {
                Animatable animatable = data.getAnim();

                boolean q1;
                if (minified.androidx.compose.ui.unit.IntSize.b(tv4, ((IntSize) animatable.getValue()).packedValue) || ((Boolean) animatable.isRunning$delegate.getValue()).booleanValue()) {
                    q1 = true;
                } else {
                    q1 = false;
                }

                // restart when the target changed, or when the current value is off and nothing is running
                if (!minified.androidx.compose.ui.unit.IntSize.b(tv4, ((IntSize) animatable.targetValue$delegate.getValue()).packedValue) || !q1) {
                    // startSize records where the new animation begins, taken from the current
                    // value before AnimateToTargetSize changes it.
                    data.startSize = ((IntSize) animatable.getValue()).packedValue;
                    BuildersKt.c(this.getCoroutineScope(), null, null, new AnimateToTargetSize(data, tv4, this, null), 3);
                }
            } else {
                // On the first measure, the Animatable starts at the target itself, with
                // IntSize(1, 1) as its threshold argument, so nothing moves until the target
                // changes.
                Animatable animatable2 = new Animatable<>(
                        new IntSize(tv4),
                        VectorConvertersKt.IntSizeToVector,
                        new IntSize(IntSizeKt.IntSize(1, 1)),
                        8
                );

                data = new SizeAnimationModifierNode$AnimData(animatable2, tv4);
            }

            // Written back in every case, so a newly created AnimData is kept for later passes.
            xp.setValue(data);

            // The reported size is the animation's current value passed through ConstraintsKt.e
            // together with the incoming constraints, not the child's size.
            tv2 = ConstraintsKt.e(constraints, ((IntSize) data.getAnim().getValue()).packedValue);
        }

        // IntSize packs width into the high 32 bits and height into the low 32; e.g. 200 by 100 is
        // (200 << 32) | 100.
        int width = (int) (tv2 >> 32);
        int height = (int) (tv2 & 0xffffffffL);

        // The placement block gets both the child's measured size tv and the reported width and
        // height, because they differ while the animation runs.
        return minified.androidx.compose.ui.layout.MeasureScope.c1(
                scope,
                width,
                height,
                new PlaceAnimatedContent(this, tv, width, height, scope, surgePlacable)
        );
    }
}
