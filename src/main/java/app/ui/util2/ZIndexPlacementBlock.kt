/*
 * Places one measured child at the origin with the z-index read from a ZIndexNode, an internal
 * Compose class that the suppression makes reachable.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui.util2

import androidx.compose.ui.ZIndexNode
import androidx.compose.ui.layout.Placeable

internal class ZIndexPlacementBlock(
    private val placeable: Placeable,
    private val node: ZIndexNode,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(placementScope: Placeable.PlacementScope) {
        with(placementScope) { placeable.place(0, 0, node.zIndex) }
    }
}
