/*
 * Lays out a header slot and a column of items that sit beside the header until one no longer
 * fits, after which that item and every later one stack below it. The widest and tallest header
 * items set the reserved width and height. Positions, the header placeables and the wrap flag all
 * go to FlowRowPlacer, which places them once measuring ends.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui.clear

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.MultiContentMeasurePolicy
import minified.androidx.compose.ui.unit.Constraints
import minified.androidx.compose.ui.layout.MeasureScope as MeasureScopeKt
import androidx.compose.ui.unit.Constraints as UnitConstraints

import app.ui.actions.FlowRowPlacer

import kotlin.jvm.internal.Ref

/**
 * Measures the first slot as a header and places the second slot's items beside it, moving them
 * below the header once they no longer fit next to it.
 */
class FlowRowMeasurePolicy(@JvmField val reverse: Boolean) : MultiContentMeasurePolicy {
    fun b(
        scope: MeasureScope,
        measurables: List<List<Measurable>>,
        l: Long,
    ): MeasureResult {
        val itemConstraints = Constraints.a(l, 0, 0, 0, 0, 10)
        val itemPlaceables = measurables.first().map { it.measure(UnitConstraints(itemConstraints)) }

        // Uses maxOf, which throws on an empty list, so the header slot must hold at least one
        // item.
        val mainAxisSpacing = itemPlaceables.maxOf { it.width }

        val crossAxisSpacing = itemPlaceables.maxOf { it.height }

        // A mutable holder handed to the placer; it becomes true only when the very first item
        // already wraps below the header.
        val wrappedAtStart = Ref.BooleanRef()
        // Side-by-side constraints come from l with the header width subtracted.
        var constraints = Constraints.a(l, 0, Constraints.h(l) - mainAxisSpacing, 0, 0, 8)
        val positioned = ArrayList<RoutePreviewStepContent>()
        var offsetY = 0
        for (measurable in measurables[1]) {
            // An item too wide for the space beside the header moves below it, together with the rest.
            if (offsetY < crossAxisSpacing && measurable.maxIntrinsicWidth(Constraints.g(constraints)) > Constraints.h(constraints)) {
                if (positioned.isEmpty()) {
                    wrappedAtStart.element = true
                }
                // Jumping to the header height makes every later item fail the first test and stay
                // below. Example: header 40 tall, first item 30 fits (offsetY 30), second is too
                // wide, so it lands at y=40.
                offsetY = crossAxisSpacing
            }
            if (offsetY >= crossAxisSpacing) {
                // Below the header, the width passed is Constraints.h(l) without subtracting
                // mainAxisSpacing.
                constraints = Constraints.a(constraints, 0, Constraints.h(l), 0, 0, 13)
            }
            val placeable = measurable.measure(UnitConstraints(constraints))
            // Items beside the header shift right by the header width; reversed layouts and items
            // below start at 0.
            val offsetX = if (!reverse && offsetY < crossAxisSpacing) mainAxisSpacing else 0
            positioned.add(RoutePreviewStepContent(offsetX, offsetY, placeable))
            offsetY += placeable.height
        }

        val width = Constraints.h(l)
        // Never shorter than the header, so an empty item slot still leaves room for it.
        val height = Math.max(crossAxisSpacing, offsetY)
        return MeasureScopeKt.c1(
            scope,
            width,
            height,
            FlowRowPlacer(itemPlaceables, positioned, mainAxisSpacing, crossAxisSpacing, wrappedAtStart, l, reverse),
        )
    }

    override fun MeasureScope.measure(
        measurables: List<List<Measurable>>,
        constraints: UnitConstraints,
    ): MeasureResult = b(this, measurables, constraints.value)
}
