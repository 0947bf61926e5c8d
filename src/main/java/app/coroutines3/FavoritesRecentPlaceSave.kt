package app.coroutines3

import com.prinelio.core.data.repository.FavoritesRepository
import com.prinelio.core.model.store.FavoritesData

/**
 * Recent Places Favorites data loaded from storage, saving the selected place.
 *
 * @param placeToAddId the id of the place to save to recent places favorites
 */
suspend fun FavoritesRecentPlaceSave(
    favoritesRepository: FavoritesRepository,
    placeToAddId: Int,
): FavoritesData {
    // updateData applies the transform to the latest stored value and returns the data that was
    // persisted.
    return favoritesRepository.dataStore.updateData { data ->
        FavoritesRecentPlaceIdAdd(data, placeToAddId)
    }
}
