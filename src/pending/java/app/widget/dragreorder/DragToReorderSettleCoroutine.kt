package app.widget.dragreorder

import androidx.compose.animation.core.spring
import com.prinelio.core.ui.widget.drag.DragToReorderState

/**
 * Performs spring animation to settle dragged item into final position.
 *
 * Workflow:
 * 1. Set animatable to current drag offset
 * 2. Animate to 0f (return to origin) with spring physics
 * 3. Reset state to null
 *
 * Uses a spring with stiffness 400.
 * Suspends during animation.
 */
suspend fun DragToReorderState.settleDrag(offset: Float) {
    // Snapping first makes the spring start from the release offset, not from the animatable's
    // previous value.
    settleAnimation.snapTo(offset)
    // A threshold of 1f ends the spring once it is within one unit of 0.
    settleAnimation.animateTo(
        targetValue = 0f,
        animationSpec = spring(
            stiffness = 400f,
            visibilityThreshold = 1f
        )
    )
    // Skipped if the coroutine is cancelled mid-animation, so the state stays set.
    sentinel.value = null
}
