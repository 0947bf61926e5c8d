/*
 * Turns a favorites snapshot into the dropped pins among its saved locations, for use as a step in
 * a flow transform.
 */
package com.prinelio.core.data.repository

import com.prinelio.core.model.local.map.DroppedPin
import com.prinelio.core.model.store.SavedLocation
import com.prinelio.core.model.store.FavoritesData
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

// Switches to a new inner flow built for every favorites snapshot.
class SavedPinsTransform :
    suspend (FlowCollector<List<DroppedPin>>, FavoritesData) -> Unit {

    /**
     * Emits every value of the inner flow for this snapshot before returning; a caller that
     * cancels on a new snapshot stops the previous inner flow.
     */
    override suspend fun invoke(collector: FlowCollector<List<DroppedPin>>, favorites: FavoritesData) {
        // Only SavedLocation.Pin entries count, in stored order; a snapshot without pins gives one
        // empty list rather than no emission.
        collector.emit(favorites.savedLocations.filterIsInstance<SavedLocation.Pin>().map { it.pin })
    }
}
