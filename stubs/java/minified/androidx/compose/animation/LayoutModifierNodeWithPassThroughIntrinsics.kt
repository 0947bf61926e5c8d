// Bridge: lets the project's Java classes extend androidx.compose.animation.LayoutModifierNodeWithPassThroughIntrinsics,
// whose abstract member (from LayoutModifierNode) has a value-class name Java can't declare (measure-3p2s80s). The Java
// class keeps its R8-shortened override d(scope, measurable, constraints), with the constraints as their packed long, and
// switches only its import; the real member hands on to it.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package minified.androidx.compose.animation

internal abstract class LayoutModifierNodeWithPassThroughIntrinsics : androidx.compose.animation.LayoutModifierNodeWithPassThroughIntrinsics() {
    /** LayoutModifierNode.measure(measurable, constraints) in the given scope */
    abstract fun d(
        scope: androidx.compose.ui.layout.MeasureScope,
        measurable: androidx.compose.ui.layout.Measurable,
        constraints: Long
    ): androidx.compose.ui.layout.MeasureResult

    override fun androidx.compose.ui.layout.MeasureScope.measure(
        measurable: androidx.compose.ui.layout.Measurable,
        constraints: androidx.compose.ui.unit.Constraints
    ): androidx.compose.ui.layout.MeasureResult = d(this, measurable, constraints.value)
}
