/*
 * Turns a downward swipe into one call of the close action given at construction; the result is
 * set before the when, so every direction returns the same value.
 */
package com.prinelio.core.ui.parking.level.selector

import com.prinelio.core.ui.widget.scroll.OnSwipeListener

/**
 * Only a downward swipe runs the close action. Every direction returns true, so the swipe is
 * always reported as handled.
 */
internal class SwipeDownToCloseListener(private val swipeCloseAction: () -> Unit) :
    OnSwipeListener() {
    override fun onSwipe(direction: Direction): Boolean {
        val result = true
        when (direction) {
            Direction.DOWN -> {
                swipeCloseAction.invoke()
            }
            else -> {}
        }
        return result
    }
}
