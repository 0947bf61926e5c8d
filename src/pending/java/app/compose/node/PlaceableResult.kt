/*
 * Pairs a measure result with a placeable, and counts as a valid owner scope only while that
 * placeable's coordinates are attached.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.compose.node

import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.node.LookaheadCapablePlaceable
import androidx.compose.ui.node.OwnerScope

data class PlaceableResult(
    private val result: MeasureResult,
    private val placeable: LookaheadCapablePlaceable,
) : OwnerScope {
    override val isValidOwnerScope: Boolean get() = placeable.coordinates.isAttached
}
