/*
 * Backs the saved places list with FavoritesRepository. It supplies each summary's key and title
 * and reads the summaries. It calls syncFavoriteLocation with false on moveItem and with true plus
 * the old index on undo. It also records and persists reorders. SavedPendingItemsJob starts once
 * at construction.
 */
package com.prinelio.core.ui.saved.places

import androidx.lifecycle.viewModelScope
import com.prinelio.core.data.repository.FavoritesRepository
import com.prinelio.core.model.local.place.SavedLocationSummary
import com.prinelio.core.model.store.SavedLocation
import com.prinelio.core.ui.saved.BaseSavedItemsViewModel
import com.prinelio.core.util.AnalyticsManager
import dagger.hilt.android.lifecycle.HiltViewModel
import app.coroutines3.FavoritesListCopyLambda
import javax.inject.Inject
import kotlinx.coroutines.launch
import saveditems.SavedPendingItemsJob

@HiltViewModel
class SavedPlacesViewModel @Inject constructor(
   private val repository: FavoritesRepository
) : BaseSavedItemsViewModel<SavedLocation, SavedLocationSummary>() {

   init {
      viewModelScope.launch(block = SavedPendingItemsJob(this, null))
   }

   public override fun SavedLocationSummary.keyFor(): SavedLocation {
      return savedLocation
   }

   public override suspend fun onItemsReordered() = repository.getSavedLocationSummaries(null)

   public override suspend fun moveItem(item: SavedLocation) {
      repository.syncFavoriteLocation(item, false, null)
   }

   /**
    * Unlike moveItem, which passes false and null, this passes true and the index the item had.
    */
   public override suspend fun showUndoSnackbar(removed: BaseSavedItemsViewModel.JustRemovedItem<SavedLocation>) {
      val location = removed.identifier
      repository.syncFavoriteLocation(location, true, removed.index)
   }

   public override fun SavedLocationSummary.titleOf(): String {
      return name
   }

   public override suspend fun buildItemList(
      location: SavedLocation, movedItemIndex: Int, items: ArrayList<SavedLocation>
   ) {
      // indexOf gives -1 when the location is absent, so no event is sent but the list is still
      // persisted. For example, moving the third item to the top sends previousIndex 2 and
      // newIndex 0.
      val newIndex = items.indexOf(location)
      if (newIndex >= 0) {
         val type = when (location) {
            is SavedLocation.Place -> "place"
            is SavedLocation.Pin -> "dropped pin"
         }
         val placeId = (location as? SavedLocation.Place)?.placeId
         val properties = mutableMapOf<String, Any>(
            "type" to type,
            "previousIndex" to movedItemIndex,
            "newIndex" to newIndex
         )
         // Only places carry an id
         if (placeId != null) {
            properties["id"] = placeId
         }
         AnalyticsManager.trackEvent("ReorderFavorite", properties)
      }

      // Persist the new order
      repository.dataStore.updateData(FavoritesListCopyLambda(items, null))
   }
}
