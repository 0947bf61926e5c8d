/*
 * Callback over an offset animation, chosen by mode: mode 0 returns the current animated value as
 * an Offset, and every other mode marks the animation as stopped and returns Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER")
package app.ui.layout

import androidx.compose.animation.core.AnimationState
import androidx.compose.ui.geometry.Offset
import kotlin.jvm.internal.Lambda

internal class AnimationOffsetLambda(private val mode: Int,
    private val animationState: AnimationState<*, *>) : Lambda<Any>(0), () -> Any {

    override fun invoke(): Any {
        return when (mode) {
            // Rewraps the packed bits, and throws ClassCastException if the state does not hold an
            // Offset.
            0 -> Offset(
                (animationState.value as Offset).packedValue
            )

            1 -> {
                animationState.isRunning = false
                Unit
            }

            else -> {
                animationState.isRunning = false
                Unit
            }
        }
    }
}
