package app.coroutines3

import com.prinelio.core.model.store.FavoritesData

/**
 * Recent Places Favorites data loaded from storage, saving the selected place.
 *
 * @param data the existing recent places loaded from storage
 * @param idToAdd the place id to add to the recent places favorites list
 */
fun FavoritesRecentPlaceIdAdd(
    data: FavoritesData,
    idToAdd: Int,
): FavoritesData {
    // combine the new place with existing list, ensuring it's at the top of the list, followed by
    // the rest of the places that aren't a duplicate
    val placeIds = (listOf(idToAdd) + data.recentPlaceIds).distinct()

    // update the recents places favorites data
    return data.copy(recentPlaceIds = placeIds)
}
