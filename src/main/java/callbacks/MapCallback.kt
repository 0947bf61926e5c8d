package callbacks

import com.prinelio.core.ui.places.map.network.NetworkMapFragment

/**
 * Callbacks the outdoor map hands to its map helper. Kind 0 runs when the camera has settled
 * after a move: a pending camera action of the view model is dropped, since the camera is where
 * the user put it. Kind 1 runs on a tap on the map: the selected marker is cleared.
 */
class MapCallback(
    private val fragment: NetworkMapFragment,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> fragment.viewModel.clearPendingAction()
            else -> fragment.googleMapHelper?.selectLatLng(null, false)
        }
    }
}
