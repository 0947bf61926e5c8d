package com.prinelio.core.ui.widget.scroll

import android.view.GestureDetector
import android.view.MotionEvent
import kotlin.math.atan2

/**
 * Gesture listener that turns a fling into the [Direction] it mostly went in and hands it to
 * [onSwipe]. Subclasses decide per direction whether the swipe was handled.
 */
abstract class OnSwipeListener : GestureDetector.SimpleOnGestureListener() {

    /** The four directions a swipe can take. */
    enum class Direction {
        UP,
        DOWN,
        LEFT,
        RIGHT;

        /**
         * The ranges are tried in order and share their ends, so exactly 135 degrees is UP, 225 is
         * LEFT and 315 is DOWN.
         */
        companion object {
            /**
             * The direction of an angle in degrees, 0 pointing right and counting counterclockwise:
             * up covers 45 to 135, left 135 to 225, down 225 to 315, right the rest.
             */
            fun fromAngle(angle: Double): Direction = when (angle) {
                in 45.0..135.0 -> UP
                in 135.0..225.0 -> LEFT
                in 225.0..315.0 -> DOWN
                else -> RIGHT
            }
        }
    }

    override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
        // Without the start event no angle can be measured, so the fling is reported as unhandled.
        if (e1 == null) return false
        // Screen y grows downwards, so it is flipped to measure the angle counterclockwise.
        val angle = Math.toDegrees(atan2((e1.y - e2.y).toDouble(), (e2.x - e1.x).toDouble()))
        // atan2 gives -180 to 180 degrees, and this maps it to 0 until 360. For example, -90 (a
        // straight drag down) becomes 270, which is DOWN.
        return onSwipe(Direction.fromAngle((angle + 360.0) % 360.0))
    }

    /** Handles a swipe in [direction]; returns whether it was handled. */
    open fun onSwipe(direction: Direction): Boolean = false
}
