/*
 * Configures a Haze effect scope from the stored values and ends with a single tint whose alpha is
 * tintAlpha.
 */
package app.graphics

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color

import dev.chrisbanes.haze.HazeEffectScope
import dev.chrisbanes.haze.HazeTint

class HazeChildConfigurator(
    val blurRadius: Float,
    val noiseFactor: Float,
    val tintColor: Color,
    val tintAlpha: Float,
    val backgroundColorState: State<Color>,
) : (HazeEffectScope) -> Unit {
    override fun invoke(scope: HazeEffectScope) {
        scope.R(blurRadius)
        scope.q0(noiseFactor)
        // The State is read on every invocation, so each run uses its current value.
        scope.backgroundColor = backgroundColorState.value
        scope.tints = listOf(HazeTint(tintColor.copy(alpha = tintAlpha)))
    }
}
