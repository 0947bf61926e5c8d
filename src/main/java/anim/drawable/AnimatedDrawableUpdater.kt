/*
 * Drives one bar of a BarsLoadingDrawable, writing the animator's current value into that bar's
 * scale on every frame.
 */
package anim.drawable

import android.animation.ValueAnimator
import app.ui.loading.BarsLoadingDrawable

class AnimatedDrawableUpdater(
    val drawable: BarsLoadingDrawable,
    val index: Int,
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The cast fails unless the animator produces floats.
        drawable.barScales[index] = animation.animatedValue as Float
        drawable.invalidateSelf()
    }
}
