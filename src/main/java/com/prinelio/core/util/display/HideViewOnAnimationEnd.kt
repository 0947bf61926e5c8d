/*
 * Animation listener that sets its view to GONE once the animation ends, so after an exit
 * animation the view disappears and gives up its layout space; start and repeat do nothing.
 */
package com.prinelio.core.util.display

import android.view.View
import android.view.animation.Animation

/**
 * Animation listener to set visibility to gone after animation
 * @param view view to hide
 */
class HideViewOnAnimationEnd(private val view: View) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) {

    }

    /**
     * Hides the view only once the animation ends, so it stays visible while animating out.
     */
    override fun onAnimationEnd(animation: Animation?) {
        view.visibility = View.GONE
    }

    override fun onAnimationRepeat(animation: Animation?) {

    }

}
