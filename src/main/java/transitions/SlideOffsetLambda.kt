package transitions

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

/**
 * Offset of a vertical slide in (kind 2) or out (kind 4): [offsetY] maps the content's height to
 * its vertical offset.
 */
class SlideOffsetLambda(val kind: Int, val offsetY: (Int) -> Int) : (IntSize) -> IntOffset {
    /**
     * Only y moves: height 800 with offsetY { -it } gives IntOffset(0, -800).
     */
    override fun invoke(size: IntSize): IntOffset = IntOffset(0, offsetY(size.height))
}
