package app.place.detail

import com.prinelio.core.R
import com.prinelio.core.model.local.map.DroppedPin
import com.prinelio.core.model.local.nav.NavTrigger
import com.prinelio.core.model.local.place.LocationDetail
import com.prinelio.core.model.store.SavedLocation
import com.prinelio.core.ui.places.detail.LocationDetailPanelData
import com.prinelio.core.ui.places.detail.LocationDetailVMHelper
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The panel data for [detail] with the nine callbacks the panel raises, built by
 * [PlaceDetailLoader] and [DroppedPinUpdate] from what [helper] offers. Work that suspends runs in
 * the helper's scope; without a scope it is dropped.
 */
internal fun detailPanelData(helper: LocationDetailVMHelper, detail: LocationDetail): LocationDetailPanelData =
    LocationDetailPanelData(
        detail = detail,
        onEditNameClick = { setPinPrompt(helper, R.string.name_pin_prompt) },
        onEditNameDismiss = { setPinPrompt(helper, null) },
        onSaveNameClick = { name -> renamePin(helper, name) },
        onActionClick = { action, shown ->
            trackAction(shown, action.link, action.promoted, copied = false)
            helper.navTriggers.updateNavTrigger(NavTrigger.Action(action.link.url, action.link.label))
        },
        onActionCopy = { action, shown -> trackAction(shown, action.link, action.promoted, copied = true) },
        onSaveClick = { shown -> toggleSaved(helper, shown) },
        onShareClick = { share(helper, detail) },
        onEditClick = { shown -> if (shown is LocationDetail.PinData) setPinPrompt(helper, R.string.name_pin_prompt) },
        onDeleteClick = { delete(helper, detail) },
    )

private fun trackAction(shown: LocationDetail, link: com.prinelio.core.model.db.action.ActionLink, promoted: Boolean, copied: Boolean) {
    // Only places report action clicks; a pin has no id to report them under.
    if (shown is LocationDetail.PlaceData) LocationDetailVMHelper.trackActionClick(shown.id, link, promoted, copied)
}

/** Shows (a resource id) or hides (null) the pin naming prompt of the shown pin. */
private fun setPinPrompt(helper: LocationDetailVMHelper, promptResId: Int?) {
    // Only a shown pin takes the prompt; a place, or a null panel state, comes back unchanged.
    helper.mutablePanelState.update { state ->
        val detail = state?.detail
        if (state != null && detail is LocationDetail.PinData) state.copy(detail = detail.copy(namePinPromptResId = promptResId)) else state
    }
}

private fun updateDetail(helper: LocationDetailVMHelper, change: (LocationDetail) -> LocationDetail) {
    // A null panel state stays null; change is applied to the detail current at update time.
    helper.mutablePanelState.update { state -> state?.let { it.copy(detail = change(it.detail)) } }
}

private fun renamePin(helper: LocationDetailVMHelper, name: String) {
    // Without a selected pin the rename does nothing; without a scope it is dropped.
    val pin = helper.getSelectedPin() ?: return
    val renamed: DroppedPin = pin.copy(name = name)
    helper.scope?.launch {
        val favorites = helper.favoritesRepository.get()
        // The old entry is removed before the renamed one is added; the panel updates only after
        // both.
        favorites.syncFavoriteLocation(SavedLocation.Pin(pin), false, null)
        favorites.syncFavoriteLocation(SavedLocation.Pin(renamed), true, null)
        // Renaming also marks the pin saved and closes the prompt.
        updateDetail(helper) { d -> if (d is LocationDetail.PinData) d.copy(pin = renamed, saved = true, namePinPromptResId = null) else d }
    }
}

private fun toggleSaved(helper: LocationDetailVMHelper, shown: LocationDetail) {
    // Without a scope nothing happens, not even the naming prompt for an unnamed pin.
    val scope = helper.scope ?: return
    when (shown) {
        is LocationDetail.PinData ->
            if (shown.saved) scope.launch {
                // On unsave the panel changes before the store; on save, below, only after the
                // store write.
                updateDetail(helper) { d -> if (d is LocationDetail.PinData) d.copy(saved = false) else d }
                helper.favoritesRepository.get().syncFavoriteLocation(SavedLocation.Pin(shown.pin), false, null)
            } else if (shown.pin.name.isBlank()) {
                // An unnamed pin is named first; saving the name saves the pin.
                setPinPrompt(helper, R.string.name_dropped_pin_prompt)
            } else scope.launch {
                helper.favoritesRepository.get().syncFavoriteLocation(SavedLocation.Pin(shown.pin), true, null)
                updateDetail(helper) { d -> if (d is LocationDetail.PinData) d.copy(saved = true) else d }
            }

        is LocationDetail.PlaceData -> scope.launch {
            // The new state is taken from shown.saved as it was at the click, not from the current
            // panel.
            helper.favoritesRepository.get().syncFavoriteLocation(SavedLocation.Place(shown.id), !shown.saved, null)
            updateDetail(helper) { d -> if (d is LocationDetail.PlaceData) d.copy(saved = !shown.saved) else d }
        }
    }
}

private fun share(helper: LocationDetailVMHelper, detail: LocationDetail) {
    val scope = helper.scope ?: return
    when (detail) {
        is LocationDetail.PinData -> scope.launch { ShareLocationJob(helper, detail.pin).run() }
        is LocationDetail.PlaceData -> scope.launch {
            // An unknown place id shares nothing.
            val place = helper.placesRepository.get().getPlace(detail.id) ?: return@launch
            helper.navTriggers.updateNavTrigger(
                NavTrigger.Share(helper.deepLinks.createShareLink(place.id, place.name, place.imageUrl))
            )
        }
    }
}

/** Deletes the shown pin and leaves the panel, or unsaves the shown place. */
private fun delete(helper: LocationDetailVMHelper, detail: LocationDetail) {
    val scope = helper.scope ?: return
    when (detail) {
        is LocationDetail.PinData -> scope.launch {
            helper.favoritesRepository.get().syncFavoriteLocation(SavedLocation.Pin(detail.pin), false, null)
            // Back is sent only after the pin's removal has returned.
            helper.navTriggers.updateNavTrigger(NavTrigger.Back)
        }

        is LocationDetail.PlaceData -> scope.launch {
            helper.favoritesRepository.get().syncFavoriteLocation(SavedLocation.Place(detail.id), false, null)
            // The panel shows the place as unsaved only after the store write returns.
            updateDetail(helper) { d -> if (d is LocationDetail.PlaceData) d.copy(saved = false) else d }
        }
    }
}
