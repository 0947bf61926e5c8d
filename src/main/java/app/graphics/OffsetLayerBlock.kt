/*
 * Scales a graphics layer from its top-left corner and shifts it so the point offset lands at the
 * origin.
 */
package app.graphics

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.TransformOrigin

class OffsetLayerBlock(
    val offset: Offset,
    val scale: Float,
) : (GraphicsLayerScope) -> Unit {
    override fun invoke(scope: GraphicsLayerScope) {
        // For example, offset (10,20) at scale 2 maps to (20,40), and the translation (-20,-40)
        // brings it back to (0,0).
        scope.translationX = -offset.x * scale
        scope.translationY = -offset.y * scale
        scope.scaleX = scale
        scope.scaleY = scale
        scope.transformOrigin = TransformOrigin(0f, 0f)
    }
}
