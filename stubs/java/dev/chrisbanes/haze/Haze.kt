// Stand-in for dev.chrisbanes.haze:haze-android (1.x), which the registry does not serve: only the members the
// app calls. It blurs nothing: a haze child paints its background colour and its tints over its own area.
package dev.chrisbanes.haze

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/** Links haze sources with the haze children drawn over them. */
class HazeState

/** A colour laid over the haze. */
class HazeTint(val color: Color)

/** The settings of one haze child, set by its configuration block. */
interface HazeEffectScope {
    var backgroundColor: Color
    var blurRadius: Dp
    var noiseFactor: Float
    var tints: List<HazeTint>

    /** Sets [blurRadius] from a value in dp (the name the app's shrunk build calls). */
    fun R(blurRadius: Float) {
        this.blurRadius = Dp(blurRadius)
    }

    /** Sets [noiseFactor] (the name the app's shrunk build calls). */
    fun q0(noiseFactor: Float) {
        this.noiseFactor = noiseFactor
    }
}

private class HazeEffectSettings : HazeEffectScope {
    override var backgroundColor: Color = Color.Unspecified
    override var blurRadius: Dp = Dp.Unspecified
    override var noiseFactor: Float = 0f
    override var tints: List<HazeTint> = emptyList()
}

/** Marks the content that haze children of [state] would blur. */
fun Modifier.hazeSource(state: HazeState): Modifier = this

/**
 * Draws the haze of [state] behind the content: the background colour and the tints that [block]
 * sets. The block runs on every draw, so state it reads redraws the haze when it changes.
 */
fun Modifier.hazeChild(state: HazeState, block: (HazeEffectScope.() -> Unit)? = null): Modifier =
    drawBehind {
        val settings = HazeEffectSettings()
        block?.invoke(settings)
        // Blur radius and noise factor are set but never drawn here; the library blurs by them.
        if (settings.backgroundColor != Color.Unspecified) drawRect(settings.backgroundColor)
        settings.tints.forEach { drawRect(it.color) }
    }
