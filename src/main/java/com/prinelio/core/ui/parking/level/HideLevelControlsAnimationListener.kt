/*
 * Once the hide animation ends, takes the level selector and loading overlay out of the activity's
 * layout and shows the button that brings the controls back.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.prinelio.core.ui.parking.level

import android.view.View
import android.view.animation.Animation

class HideLevelControlsAnimationListener(private val activity: LevelParkingActivity) : Animation.AnimationListener {

    override fun onAnimationStart(animation: Animation?) {
    }

    override fun onAnimationEnd(animation: Animation?) {
        with(activity.binding) {
            // GONE rather than INVISIBLE, so the hidden selector no longer takes up space in the
            // layout.
            levelSelector.visibility = View.GONE
            levelControlsButton.visibility = View.VISIBLE
            parkingLoadingOverlay.visibility = View.GONE
        }
    }

    override fun onAnimationRepeat(animation: Animation?) {
    }
}
