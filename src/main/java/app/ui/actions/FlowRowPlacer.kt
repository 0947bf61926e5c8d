package app.ui.actions

import androidx.compose.ui.layout.Placeable
import app.ui.clear.RoutePreviewStepContent
import kotlin.jvm.internal.Ref
import minified.androidx.compose.ui.unit.Constraints

/**
 * Placement block of [app.ui.clear.FlowRowMeasurePolicy]: the header items at the top, at the start
 * edge (or at the end edge when [reverse]), and the flowing items at their measured offsets.
 */
class FlowRowPlacer(
    @JvmField val headerPlaceables: List<Placeable>,
    @JvmField val positioned: List<RoutePreviewStepContent>,
    @JvmField val headerWidth: Int,
    @JvmField val headerHeight: Int,
    @JvmField val wrappedAtStart: Ref.BooleanRef,
    @JvmField val constraints: Long,
    @JvmField val reverse: Boolean,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        with(scope) {
            // In reverse, x is Constraints.h of [constraints] minus the header width, so 400 and
            // 120 give 280. Otherwise x is 0.
            val headerX = if (reverse) Constraints.h(constraints) - headerWidth else 0
            // Every header item gets the same position at the top, so the header items overlap.
            for (header in headerPlaceables) {
                header.place(headerX, 0)
            }
            // Flowing items use the offsets fixed while measuring; [reverse] does not move them
            // here.
            for (item in positioned) {
                item.placeable.place(item.x, item.y)
            }
        }
    }
}
