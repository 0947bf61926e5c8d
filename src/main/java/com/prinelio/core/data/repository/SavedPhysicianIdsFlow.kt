/*
 * Exposes the saved physician ids of the stored favorites as a flow of id lists.
 */
package com.prinelio.core.data.repository

import com.prinelio.core.model.store.FavoritesData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Maps each favorites snapshot to its saved physician ids.
class SavedPhysicianIdsFlow(
    val upstream: Flow<FavoritesData>
) : Flow<List<Int>> {

    /**
     * Each emission is the whole id list of that snapshot; an empty list is emitted as is, not
     * skipped.
     */
    override suspend fun collect(collector: FlowCollector<List<Int>>) {
        // The list keeps the snapshot's order and any duplicate ids; nothing is sorted or
        // filtered.
        upstream.collect { favorites ->
            collector.emit(favorites.savedPhysicianIds)
        }
    }
}
