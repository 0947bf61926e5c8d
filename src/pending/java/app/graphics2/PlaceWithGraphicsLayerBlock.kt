package app.graphics2

import androidx.compose.ui.layout.Placeable

/**
 * Places the placeable at the origin in a layer configured by the modifier's layer block.
 */
class PlaceWithGraphicsLayerBlock(
    val placeable: Placeable,
    val modifier: androidx.compose.ui.graphics.SimpleGraphicsLayerModifier
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) = with(scope) {
        // Always placed at zero offset; the modifier's layer block supplies any transform.
        placeable.placeWithLayer(0, 0, layerBlock = modifier.layerBlock)
    }
}
