@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphics2

import androidx.compose.ui.graphics.BlockGraphicsLayerModifier
import androidx.compose.ui.layout.Placeable

/**
 * Places the placeable at the origin in a layer configured by the modifier's layer block.
 */
class PlaceWithGraphicsLayer(val placeable: Placeable, val modifier: BlockGraphicsLayerModifier) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) = with(scope) {
        // Always placed at zero offset; any shift or transform comes only from the modifier's
        // layer block.
        placeable.placeWithLayer(0, 0, layerBlock = modifier.layerBlock)
    }
}
