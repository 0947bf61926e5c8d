// Bridge: lets the project's Java classes implement androidx.compose.ui.layout.MeasurePolicy, whose abstract member has a
// value-class name Java can't declare (measure-3p2s80s). The Java class keeps its R8-shortened override
// b(scope, measurables, constraints), with the constraints as their packed long, and switches only its import; the real
// member hands on to it (a JVM default method, so Java implementers inherit it).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package minified.androidx.compose.ui.layout

interface MeasurePolicy : androidx.compose.ui.layout.MeasurePolicy {
    /** MeasurePolicy.measure(measurables, constraints) in the given scope */
    fun b(
        scope: androidx.compose.ui.layout.MeasureScope,
        measurables: List<androidx.compose.ui.layout.Measurable>,
        constraints: Long
    ): androidx.compose.ui.layout.MeasureResult

    override fun androidx.compose.ui.layout.MeasureScope.measure(
        measurables: List<androidx.compose.ui.layout.Measurable>,
        constraints: androidx.compose.ui.unit.Constraints
    ): androidx.compose.ui.layout.MeasureResult = b(this, measurables, constraints.value)
}
