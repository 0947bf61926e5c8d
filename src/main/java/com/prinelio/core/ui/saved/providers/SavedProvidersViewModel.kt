/*
 * Holds the saved-physician list for the saved providers screen and writes its changes through
 * FavoritesRepository. On creation it loads the list from getRecentPhysicianActions into
 * savedItems. buildItemList logs a reorder event and stores the new id order in the data store.
 * showUndoSnackbar re-adds a removed physician at its old index, and moveItem syncs a physician as
 * no longer a favorite.
 */
package com.prinelio.core.ui.saved.providers

import androidx.lifecycle.viewModelScope
import com.prinelio.core.data.repository.FavoritesRepository
import com.prinelio.core.model.db.physician.PhysicianWithAppointmentAction
import com.prinelio.core.ui.saved.BaseSavedItemsViewModel
import com.prinelio.core.util.AnalyticsManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class SavedProvidersViewModel @Inject constructor(
    private val favoritesRepository: FavoritesRepository,
) : BaseSavedItemsViewModel<Int, PhysicianWithAppointmentAction>() {

    /**
     * Runs once per ViewModel, and savedItems keeps its initial value until the repository call
     * returns.
     */
    init { viewModelScope.launch { savedItems.value = onItemsReordered() } }

    override fun PhysicianWithAppointmentAction.keyFor() = id

    override suspend fun buildItemList(item: Int, sourceIndex: Int, list: ArrayList<Int>) {
        // This is where the moved id sits in the new order. With list [7, 3, 9] and item 9 it is
        // 2. If the id is absent (-1), the event is skipped but the order is still saved.
        val destinationIndex = list.indexOf(item)
        if (destinationIndex >= 0) {
            AnalyticsManager.trackEvent(
                "ReorderFavorite", mapOf(
                    "type" to "physician",
                    "previousIndex" to sourceIndex,
                    "newIndex" to destinationIndex,
                    "id" to item,
                )
            )
        }
        // Persist the new order of the saved physicians
        favoritesRepository.dataStore.updateData { prefs ->
            prefs.copy(savedPhysicianIds = list)
        }
    }

    override suspend fun onItemsReordered() = favoritesRepository.getRecentPhysicianActions(null)

    override suspend fun showUndoSnackbar(item: BaseSavedItemsViewModel.JustRemovedItem<Int>) {
        favoritesRepository.syncFavoritePhysician(item.identifier, true, item.index)
    }

    override suspend fun moveItem(item: Int) {
        favoritesRepository.syncFavoritePhysician(item, false, null)
    }

    override fun PhysicianWithAppointmentAction.titleOf(): String = displayName
}
