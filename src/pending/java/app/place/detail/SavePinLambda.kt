/*
 * Changes the panel state before the favorites sync, so the panel already shows the unsaved pin
 * while the sync is still suspended.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.place.detail

import com.prinelio.core.model.local.map.DroppedPin
import com.prinelio.core.model.local.place.LocationDetail
import com.prinelio.core.model.store.SavedLocation
import com.prinelio.core.ui.places.detail.LocationDetailVMHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/**
 * Marks the shown pin as not saved and removes it from the favorites.
 */
internal class SavePinLambda(private val loc: DroppedPin, private val vmHelper: LocationDetailVMHelper) :
    suspend CoroutineScope.() -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        // update can rerun this lambda if the state changed at the same time, so it must have no
        // side effects; a null panel state stays null.
        vmHelper.mutablePanelState.update {
            val ldp = it
            ldp?.let { data ->
                val detail = data.detail
                // Only pin details get saved cleared; any other detail type is returned unchanged.
                if (detail is LocationDetail.PinData) {
                    data.copy(detail = detail.copy(saved = false))
                } else {
                    data
                }
            }
        }
        vmHelper.favoritesRepository.get().syncFavoriteLocation(SavedLocation.Pin(loc), saved = false, null)
    }
}
