@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package graphics.drawing

import composeutil.ComposableLambdaCache
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.vector.VectorComponent

class GroupDrawAction(private val component: VectorComponent) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        with(component) {
            // Reads the render function and width/height up front so the body works on one
            // consistent set of values.
            val renderFn = b
            val w = k
            val h = l
            val drawCtx = scope.g1()
            // The context is saved before it is changed, so the finally block can always put it
            // back, even if rendering throws.
            val saved = drawCtx.e()
            drawCtx.a().i()
            try {
                drawCtx.a.e(0L, w, h)
                renderFn.a(scope)
            } finally {
                // Restores the draw context saved above
                ComposableLambdaCache.x(drawCtx, saved)
            }
        }
    }
}
