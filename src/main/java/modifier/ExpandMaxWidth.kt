package modifier

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layout
import androidx.compose.ui.unit.Dp

/**
 * Lets the content be [extra] wider than the space offered, centred over it, so a divider can run
 * through the parent's padding.
 */
fun Modifier.expandMaxWidth(extra: Dp): Modifier = layout { measurable, constraints ->
    val extraPx = extra.roundToPx()
    // An unbounded width stays unbounded, because adding to Infinity would overflow.
    val maxWidth = if (constraints.hasBoundedWidth) constraints.maxWidth + extraPx else constraints.maxWidth
    val placeable = measurable.measure(constraints.copy(minWidth = maxWidth.coerceAtLeast(constraints.minWidth), maxWidth = maxWidth))
    // The reported width stays within the parent's limits, so the extra spills over both sides.
    // Example: max 300 and extra 32 give content 332 wide, placed at -16.
    val width = placeable.width.coerceIn(constraints.minWidth, constraints.maxWidth)
    layout(width, placeable.height) {
        placeable.place((width - placeable.width) / 2, 0)
    }
}
