/*
 * Collapses and expands a header by turning vertical scroll deltas into changes of the shared
 * headerHeight, clamped to minHeight..maxHeight. Upward scroll shrinks the header before the child
 * scrolls, and downward scroll the child leaves over grows it.
 */
package com.prinelio.core.ui.dashboard

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

class DashboardNestedScrollConnection(
    val density: Density,
    val minHeight: Dp,
    val maxHeight: Dp,
    val headerHeight: MutableState<Dp>
) : NestedScrollConnection {

    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        // Only negative y (content moving up) is taken here, and positive y becomes zero.
        val consumedDistance = available.y.coerceAtMost(0f)
        val delta = with(density) { consumedDistance.toDp() }

        val currentHeight = headerHeight.value
        // For example, at 120dp with a 56dp minimum, a -80dp delta gives 56dp, so only -64dp is
        // consumed.
        val targetHeight = (headerHeight.value + delta).coerceIn(minHeight, maxHeight)

        headerHeight.value = targetHeight

        // Reports only the real height change in pixels, so a clamped remainder stays with the
        // child.
        return Offset(0f, with(density) {
            (targetHeight - currentHeight).toPx()
        })
    }

    override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
        // Only positive y that the child did not use expands the header.
        val consumedDistance = available.y.coerceAtLeast(0f)
        val delta = with(density) { consumedDistance.toDp() }

        val currentHeight = headerHeight.value
        val targetHeight = (headerHeight.value + delta).coerceIn(minHeight, maxHeight)

        headerHeight.value = targetHeight

        return Offset(0f, with(density) {
            (targetHeight - currentHeight).toPx()
        })
    }
}
