/*
 * Rebuilds favorites data from the repository: recent places, recent physicians and saved
 * physicians become id lists, and saved locations are stored whole, while other fields are kept.
 */
package app.coroutines3

import com.prinelio.core.data.repository.FavoritesRepository
import com.prinelio.core.model.store.FavoritesData

class FavoritesPhysicianIdsLoader(val repository: FavoritesRepository) {
    suspend fun run(data: FavoritesData): FavoritesData {
        return data.copy(
            recentPlaceIds = repository.getRecentPlaces().map { it.id },
            savedLocations = repository.getSavedLocations(true),
            recentPhysicianIds = repository.getRecentPhysicians()
                .map { it.id },
            savedPhysicianIds = repository.getSavedPhysicians().map { it.id },
        )
    }
}
