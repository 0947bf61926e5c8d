/*
 * Places the wrapped Placeable shifted back by the offsets, so offsetX 10 puts it at x -10.
 */
package app.ui.handwriting

import androidx.compose.ui.layout.Placeable

class OffsetPlacementBlock(
    val offsetX: Int,
    val offsetY: Int,
    val placeable: Placeable
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        with(scope) { placeable.place(-offsetX, -offsetY) }
    }

}
