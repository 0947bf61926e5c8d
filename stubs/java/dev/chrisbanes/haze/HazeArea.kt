// Stand-in for dev.chrisbanes.haze:haze-android (1.x), which the registry does not serve: only the members the
// app calls, with the short names the app's shrunk build calls.
package dev.chrisbanes.haze

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size

/** The area of one haze source: where it is on screen, its size and its z-index. */
class HazeArea {
    /**
     * Never set here, unlike the library: c() stays Unspecified.
     */
    private val positionOnScreen: MutableState<Offset> = mutableStateOf(Offset.Unspecified)

    /** The size. */
    @JvmField
    val b: MutableState<Size> = mutableStateOf(Size.Unspecified)

    /** The z-index. */
    @JvmField
    val c: MutableFloatState = mutableFloatStateOf(0f)

    /** The position on screen. */
    fun c(): Offset = positionOnScreen.value

    override fun toString(): String =
        "HazeArea(positionOnScreen=${c()}, size=${b.value}, zIndex=${c.floatValue})"
}
