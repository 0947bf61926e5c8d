package app.ui.widgets

import androidx.compose.ui.layout.Placeable

/**
 * Places the optional [first] centered within [width] x [height], then
 * [second] and [third] at their given positions.
 */
class PlacementBlock(
    private val first: Placeable?,
    private val second: Placeable,
    private val firstX: Int,
    private val firstY: Int,
    private val third: Placeable,
    private val thirdX: Int,
    private val thirdY: Int,
    private val width: Int,
    private val height: Int,
) : (Placeable.PlacementScope) -> Unit {

    override fun invoke(scope: Placeable.PlacementScope) = with(scope) {
        // A missing first placeable is skipped; second and third still place. Centering uses
        // integer division, so width 100 and child 41 give x 29.
        first?.let { placeable ->
            placeable.place(
                x = (width - placeable.width) / 2,
                y = (height - placeable.height) / 2,
            )
        }

        // Second uses firstX and firstY, not coordinates of its own.
        second.place(firstX, firstY)

        third.place(thirdX, thirdY)
    }
}
