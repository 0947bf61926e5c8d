/*
 * Exposes the saved locations of the stored favorites as a flow of lists, one list per favorites
 * snapshot.
 */
package com.prinelio.core.data.repository

import com.prinelio.core.model.store.FavoritesData
import com.prinelio.core.model.store.SavedLocation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Maps each favorites snapshot to its saved locations.
class SavedLocationsFlow(
    val upstream: Flow<FavoritesData>
) : Flow<List<SavedLocation>> {

    /**
     * Emits one list per upstream snapshot, so an unchanged list is emitted again whenever any
     * other favorites field changes.
     */
    override suspend fun collect(collector: FlowCollector<List<SavedLocation>>) {
        // Each collect opens its own upstream collection, and the list is passed on just as the
        // snapshot holds it, with no filtering.
        upstream.collect { favorites ->
            collector.emit(favorites.savedLocations)
        }
    }
}
