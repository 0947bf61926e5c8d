/*
 * Placement action that puts the wrapped placeable at the origin, (0, 0), of its parent's
 * coordinate space.
 */
package compose.textfield

import androidx.compose.ui.layout.Placeable

internal class PlaceableLayoutAction(private val placeable: Placeable) :
    (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        with(scope) { placeable.place(0, 0) }
    }
}
