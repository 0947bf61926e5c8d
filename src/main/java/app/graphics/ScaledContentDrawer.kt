/*
 * Draws the content, then paints color over its left part; SrcAtop keeps that paint only where the
 * content already has pixels.
 */
package app.graphics

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

class ScaledContentDrawer(
    val widthFraction: Float,
    val alphaLevel: Int,
    val color: Color,
) : (ContentDrawScope) -> Unit {
    override fun invoke(scope: ContentDrawScope) {
        scope.drawContent()
        // A width of 200 with widthFraction 1.5 and alphaLevel 1 gives a rect 100 wide.
        val w = scope.size.width * (widthFraction - alphaLevel)
        scope.drawRect(
            color = color,
            size = Size(w, scope.size.height),
            blendMode = BlendMode.SrcAtop,
        )
    }
}
