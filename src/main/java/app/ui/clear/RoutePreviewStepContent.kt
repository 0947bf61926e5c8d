package app.ui.clear

import androidx.compose.ui.layout.Placeable

/** One measured item of [FlowRowMeasurePolicy] with the offset it is placed at. */
class RoutePreviewStepContent(
    @JvmField val x: Int,
    @JvmField val y: Int,
    @JvmField val placeable: Placeable,
)
