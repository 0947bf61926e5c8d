/*
 * Wraps two deferred actions in one no-argument function and picks between them by kind: measuring
 * a layout delegate's lookahead measurable, or creating a shader from a brush. The same packed
 * Long is read as Constraints in one branch and as a Size in the other.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.compose.node

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.node.LayoutNodeLayoutDelegate

class MeasureOrShaderLambda(
    private val kind: Int,
    private val packedValue: Long,
    private val source: Any,
) : () -> Any {
    // Kind 0 measures the delegate's measurable; any other kind returns the brush's shader.
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                val layoutDelegate = source as LayoutNodeLayoutDelegate
                val child: Measurable? = layoutDelegate.outerCoordinator.lookaheadDelegate
                // This throws if the outer coordinator has no lookahead delegate, and the measure
                // result is discarded, so this branch yields Unit.
                child!!.measure(Constraints(packedValue))
                return Unit
            }
            else -> {
                val brush = source as Brush
                // A brush that is not a ShaderBrush makes this cast throw.
                return (brush as ShaderBrush).createShader(Size(packedValue))
            }
        }
    }
}
