/*
 * Draws a vector component's root into a draw scope under the component's scale. It saves the
 * canvas, records the current size, scales about the origin, draws the root, and in finally always
 * calls ComposableLambdaCache.x with the context and the saved size, even when drawing throws.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package graphics.drawing

import app.compose.ComposableLambdaCache
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.vector.VectorComponent
import androidx.compose.ui.geometry.Offset

class GroupDrawAction(private val component: VectorComponent) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        with(component) {
            val renderFn = root
            val w = rootScaleX
            val h = rootScaleY
            val drawCtx = scope.drawContext
            val saved = drawCtx.size
            drawCtx.canvas.save()
            try {
                // For example, scales of 2 and 0.5 make a 10 by 10 root draw 20 wide and 5 tall.
                drawCtx.transform.scale(w, h, Offset.Zero)
                with(renderFn) { scope.draw() }
            } finally {
                // Restores the draw context saved above
                ComposableLambdaCache.x(drawCtx, saved)
            }
        }
    }
}
