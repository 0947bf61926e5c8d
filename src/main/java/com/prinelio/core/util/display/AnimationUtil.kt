/*
 * Fades a view in using the fade_in animation resource.
 */
package com.prinelio.core.util.display

import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import com.prinelio.core.R

object AnimationUtil {

    /**
     * Animate a view into view
     * @param view view to be animated
     */
    fun animateIn(view: View) {
        // Every callback of the attached listener is empty, so the animation changes only how the
        // view looks and triggers nothing else.
        val fadeInAnimation = AnimationUtils.loadAnimation(view.context, R.anim.fade_in).apply {
            this.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {

                }

                override fun onAnimationEnd(animation: Animation?) {

                }

                override fun onAnimationRepeat(animation: Animation?) {

                }
            })
        }
        view.startAnimation(fadeInAnimation)
        // Visibility is set right after the animation starts, so the view shows during the fade
        // rather than only once it ends.
        view.visibility = View.VISIBLE
    }
}
