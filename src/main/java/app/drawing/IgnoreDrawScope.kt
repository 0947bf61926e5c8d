/*
 * Supplies one shared DrawScope callback through the INSTANCE field.
 */
package app.drawing

import androidx.compose.ui.graphics.drawscope.DrawScope

// Draws nothing.
class IgnoreDrawScope : Function1<DrawScope, Unit> {
    override fun invoke(scope: DrawScope) {}
    companion object {
        @JvmField val INSTANCE: IgnoreDrawScope = IgnoreDrawScope()
    }
}
