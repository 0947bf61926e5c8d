/*
 * Dispatches a saved location by its kind: places go to LoadPlaceLambda and pins go to
 * DroppedPinRouteAction. Each runs inside a coroutine on the view model's scope, so run() returns
 * without waiting for it.
 */
package app.nav.ui

import androidx.lifecycle.viewModelScope
import com.prinelio.core.model.store.SavedLocation
import com.prinelio.core.ui.nav.StartNavViewModel
import kotlinx.coroutines.launch

class SavedLocationAction(
    private val location: SavedLocation,
    private val model: StartNavViewModel,
    private val index: Int?
) {
    fun run() {
        // The when covers both SavedLocation subtypes, and the index passes unchanged into either
        // branch.
        when (location) {
            is SavedLocation.Place -> {
                val placeId = location.placeId
                model.viewModelScope.launch {
                    LoadPlaceLambda(model, placeId, index)
                }
            }
            is SavedLocation.Pin -> {
                val pin = location.pin
                model.viewModelScope.launch {
                    DroppedPinRouteAction(model, pin, index).run()
                }
            }
        }
    }
}
