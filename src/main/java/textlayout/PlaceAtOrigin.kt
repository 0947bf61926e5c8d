/*
 * Placement lambda that puts the wrapped Placeable at (0, 0) with placeRelative, which mirrors the
 * x position in right-to-left layouts.
 */
package textlayout

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.Placeable.PlacementScope

class PlaceAtOrigin(
  val placeable: Placeable
) : (PlacementScope) -> Unit {
  override fun invoke(pl: PlacementScope) {
    with(pl) { placeable.placeRelative(0, 0) }
  }
}
