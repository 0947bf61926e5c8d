/*
 * Adds, replaces or removes one saved location in a fresh copy of the favorites list. Entries are
 * matched by the repository's location key, and the favorites data is returned with that list.
 */
package app.coroutines3

import com.prinelio.core.data.repository.FavoritesRepository
import com.prinelio.core.model.store.FavoritesData
import com.prinelio.core.model.store.SavedLocation

@Suppress("LocalVariableName", "UNUSED_VARIABLE")
private fun FavoritesUpdater(
    value: FavoritesData,
    enabled: Boolean,
    repository: FavoritesRepository,
    location: SavedLocation,
    index: Int?,
): FavoritesData {
    val favorites: MutableList<SavedLocation> = value.savedLocations.toMutableList()
    if (enabled) {
        val existingIndex = favorites.indexOfFirst {
            repository.locationKey(it) == repository.locationKey(location) }
        // No match gives -1, so i becomes null and the location is inserted.
        val i = existingIndex.takeIf { it >= 0 }
        if (i == null || favorites.set(i, location) == null) {
            // not present yet: insert at the requested index, or append
            index?.let { favorites.add(it, location) } ?: favorites.add(location)
        }
    } else {
        // Removal drops every entry sharing the key, so duplicates go together.
        favorites.removeAll{ repository.locationKey(it) == repository.locationKey(location) }
    }
    return value.copy(savedLocations = favorites)
}
