// Stand-in for dev.chrisbanes.haze:haze-android (1.x), which the registry does not serve: only the members the
// app calls, with the short names the app's shrunk build calls.
package dev.chrisbanes.haze

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.modifier.ProvidableModifierLocal
import androidx.compose.ui.modifier.modifierLocalOf

/** The z-index of the haze source around a node, if any. */
@JvmField
val a: ProvidableModifierLocal<Float?> = modifierLocalOf { null }

/** The node of one haze child. */
class HazeEffectNode {
    /** The position on screen. */
    var v: Offset = Offset.Unspecified

    /** The offsets of the source areas under this node. */
    var w: Map<HazeArea, Offset> = emptyMap()

    /** The size. */
    var x: Size = Size.Unspecified
}
