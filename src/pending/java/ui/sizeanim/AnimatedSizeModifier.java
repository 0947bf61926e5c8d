package ui.sizeanim;

import androidx.compose.animation.AnimationModifierKt;
import androidx.compose.animation.LayoutModifierNodeWithPassThroughIntrinsics;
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

/**
 * Layout node that measures its content at the target size and reports a size that springs toward
 * it, clamped to the incoming constraints.
 */
public final class AnimatedSizeModifier extends LayoutModifierNodeWithPassThroughIntrinsics {
    public boolean hasMeasured;
    public final ParcelableSnapshotMutableState animDataState;
    public long animatedSize;
    public long targetSize;
    public SpringSpec spring;

    public AnimatedSizeModifier(SpringSpec spring) {
        this.spring = spring;

        // Sentinel meaning no animated size has been recorded yet; measure checks against it
        // before using animatedSize.
        long initAnimSize = AnimationModifierKt.a;
        this.animatedSize = initAnimSize;
        this.targetSize = ConstraintsKt.b(0, 0, 15);
        this.animDataState = SnapshotStateKt.f(null);
    }

    @Override
    public final void S1() {
        // Reset to the sentinel so the next measure starts from the measured size instead of a
        // stale one.
        this.animatedSize = AnimationModifierKt.a;
        this.hasMeasured = false;
    }

    @Override
    public final void U1() {
        // Drops the running animation data so a reattached node builds a fresh Animatable.
        this.animDataState.setValue(null);
    }

    @Override
    public final MeasureResult d(MeasureScope scope, Measurable measurable, long constraints) {
        Placeable surgePlacable;
        // During lookahead the constraints are remembered as the target, and the main pass
        // measures against them once hasMeasured is set.
        if (scope.b1()) {
            this.targetSize = constraints;
            this.hasMeasured = true;
            surgePlacable = measurable.L(constraints);
        } else {
            long surgeTarget = this.hasMeasured ?
                    this.targetSize :
                    constraints;
            surgePlacable = measurable.L(surgeTarget);
        }

        long tv = IntSizeKt.IntSize(surgePlacable.a, surgePlacable.b);
        long tv2;

        if (scope.b1()) {
            // Lookahead takes the measured size directly, with no animation.
            this.animatedSize = tv;
            tv2 = tv;
        } else {
            long tv4;

            // Until a size has been recorded, the freshly measured size is the target.
            if (!IntSize.b(this.animatedSize, AnimationModifierKt.a)) {
                tv4 = this.animatedSize;
            } else {
                tv4 = tv;
            }

            ParcelableSnapshotMutableState xp = this.animDataState;
            SizeAnimationModifierNode$AnimData data = (SizeAnimationModifierNode$AnimData) xp.getValue();

            if (data != null) {
                Animatable animatable = data.a;

                boolean q1;
                // q1 is true when the current value already equals the target, or an animation is
                // running.
                if (IntSize.b(tv4, ((IntSize) animatable.d()).a) || ((Boolean) animatable.d.getValue()).booleanValue()) {
                    q1 = true;
                } else {
                    q1 = false;
                }

                // restart when the target changed, or when the current value is off and nothing is running
                if (!IntSize.b(tv4, ((IntSize) animatable.e.getValue()).a) || !q1) {
                    // Records the start size before launching the animation toward tv4.
                    data.b = ((IntSize) animatable.d()).a;
                    BuildersKt.c(this.O1(), null, null, new AnimateToTargetSize(data, tv4, this, null), 3);
                }
            } else {
                // First measure: the animation starts at the target, so nothing moves until the
                // target changes; 1x1 is the visibility threshold.
                Animatable animatable2 = new Animatable<>(
                        new IntSize(tv4),
                        VectorConvertersKt.h,
                        new IntSize(IntSizeKt.IntSize(1, 1)),
                        8
                );

                data = new SizeAnimationModifierNode$AnimData(animatable2, tv4);
            }

            xp.setValue(data);

            // The reported size is the current animated value, constrained to the incoming
            // constraints.
            tv2 = ConstraintsKt.e(constraints, ((IntSize) data.a.d()).a);
        }

        // IntSize packs width in the high 32 bits and height in the low 32 bits.
        int width = (int) (tv2 >> 32);
        int height = (int) (tv2 & 0xffffffffL);

        return MeasureScope.c1(
                scope,
                width,
                height,
                new PlaceAnimatedContent(this, tv, width, height, scope, surgePlacable)
        );
    }
}
