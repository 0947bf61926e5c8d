@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package animation2

import androidx.compose.animation.core.durationScale
import androidx.compose.animation.core.Transition
import androidx.compose.runtime.monotonicFrameClock
import app.accessibility.TransitionFrameCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.isActive

// Hands a frame callback for the transition to the frame clock on every frame while the scope is active.
suspend fun CoroutineScope.RoutePreviewStepContent(acceleratedPlay: Transition<*>){
    // Read once, so every frame callback gets this same value.
    val lastFrameTime = coroutineContext.durationScale

    // Ends only on cancellation; each pass waits for the next frame.
    while (isActive) {
        val frameCallback = TransitionFrameCallback(acceleratedPlay, lastFrameTime)
        currentCoroutineContext().monotonicFrameClock.withFrameNanos(frameCallback)
    }
}
