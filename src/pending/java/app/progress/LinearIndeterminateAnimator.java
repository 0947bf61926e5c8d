/*
 * Drives a linear indeterminate progress indicator by animating a single animationFraction value
 * with two ObjectAnimators. startAnimators lazily builds both, resets every active indicator to
 * the spec's first colour and starts the endlessly repeating primary animator.
 * restartSecondaryAnimator cancels the primary and, if the drawable is visible, runs the secondary
 * once from the current fraction to 1. resetState and startAnimators both return the segment
 * counter to 0.
 */
package app.progress;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;

import com.google.android.material.progressindicator.DrawingDelegate;
import com.google.android.material.progressindicator.LinearProgressIndicatorSpec;

import java.util.Iterator;

import animation.MultiAnimatorListener;
import app.property.MultiProperty;

public final class LinearIndeterminateAnimator extends IndicatorAnimatorBase {
    public static final int[] primaryStartOffsets = {533, 567, 850, 750};
    public static final int[] secondaryStartOffsets = {1267, 1000, 333, 0};
    /**
     * Both animators are created against this one property instance, so they animate the same
     * named animationFraction value.
     */
    public static final MultiProperty animationFractionProperty = new MultiProperty(18, "animationFraction", Float.class);
    public ObjectAnimator primaryAnimator;
    public ObjectAnimator secondaryAnimator;
    public final LinearProgressIndicatorSpec spec;
    public final Interpolator[] interpolators;
    public float animationFraction;
    public DashboardLazyColumnLambda animatorCallback;
    public boolean restartRequested;
    public int currentSegment = 0;

    public LinearIndeterminateAnimator(Context context, LinearProgressIndicatorSpec linearProgressIndicatorSpec) {
        super(2);
        this.animatorCallback = null;
        this.spec = linearProgressIndicatorSpec;
        this.interpolators = new Interpolator[]{AnimationUtils.loadInterpolator(context, 2132017182), AnimationUtils.loadInterpolator(context, 2132017183), AnimationUtils.loadInterpolator(context, 2132017184), AnimationUtils.loadInterpolator(context, 2132017185)};
    }

    @Override
    public final void cancelAnimators() {
        ObjectAnimator objectAnimator = this.primaryAnimator;
        if (objectAnimator != null) {
            objectAnimator.cancel();
        }
    }

    @Override
    public final void registerCallback(DashboardLazyColumnLambda dashboardLazyColumnLambda) {
        this.animatorCallback = dashboardLazyColumnLambda;
    }

    @Override
    public final void restartSecondaryAnimator() {
        ObjectAnimator objectAnimator = this.secondaryAnimator;
        // This returns early while the secondary animator has not yet been built by startAnimators
        // or is already running, so repeated calls do not restart a run in progress.
        if (objectAnimator == null || objectAnimator.isRunning()) {
            return;
        }
        cancelAnimators();
        if (this.drawable.isVisible()) {
            this.secondaryAnimator.setFloatValues(this.animationFraction, 1.0f);
            // Duration scales with the remaining distance. At fraction 0.25 the run covers 0.25 to
            // 1 in (1 - 0.25) × 1800 = 1350 ms, the same rate as a full 1800 ms cycle.
            this.secondaryAnimator.setDuration((long) ((1.0f - this.animationFraction) * 1800.0f));
            this.secondaryAnimator.start();
        }
    }

    @Override
    public final void resetState() {
        resetActiveIndicators();
    }

    public final void resetActiveIndicators() {
        this.currentSegment = 0;
        Iterator it = this.activeIndicators.iterator();
        // Every active indicator gets indicatorColors[0]; an empty colour array in the spec would
        // throw here.
        while (it.hasNext()) {
            ((DrawingDelegate.ActiveIndicator) it.next()).color = this.spec.indicatorColors[0];
        }
    }

    @Override
    public final void startAnimators() {
        ObjectAnimator objectAnimator = this.primaryAnimator;
        MultiProperty fractionProperty = animationFractionProperty;
        if (objectAnimator == null) {
            ObjectAnimator ofFloat = ObjectAnimator.ofFloat(this, fractionProperty, 0.0f, 1.0f);
            this.primaryAnimator = ofFloat;
            ofFloat.setDuration(1800L);
            // A null interpolator makes ValueAnimator use linear timing, and a repeat count of -1
            // is ValueAnimator.INFINITE. The primary therefore loops from 0 to 1 every 1800 ms
            // until cancelled.
            this.primaryAnimator.setInterpolator(null);
            this.primaryAnimator.setRepeatCount(-1);
            this.primaryAnimator.addListener(new MultiAnimatorListener(this, 7));
        }
        if (this.secondaryAnimator == null) {
            // Given only an end value of 1, this animator would start from the property's current
            // value, but restartSecondaryAnimator sets explicit start and end values before each
            // run anyway.
            ObjectAnimator ofFloat2 = ObjectAnimator.ofFloat(this, fractionProperty, 1.0f);
            this.secondaryAnimator = ofFloat2;
            ofFloat2.setDuration(1800L);
            this.secondaryAnimator.setInterpolator(null);
            this.secondaryAnimator.addListener(new OverlayContent(this));
        }
        resetActiveIndicators();
        this.primaryAnimator.start();
    }

    @Override
    public final void unregisterCallback() {
        this.animatorCallback = null;
    }
}
