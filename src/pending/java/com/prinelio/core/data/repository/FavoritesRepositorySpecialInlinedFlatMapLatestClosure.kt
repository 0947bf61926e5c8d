package com.prinelio.core.data.repository

import AppUpdateFlows.ConfigFlow
import app.coroutines.FavoritesFlowBlock
import com.prinelio.core.model.store.FavoritesData
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

// Switches to a new inner flow built for every favorites snapshot.
class FavoritesRepositorySpecialInlinedFlatMapLatestClosure :
    suspend (FlowCollector<Any?>, FavoritesData) -> Unit {

    /**
     * Emits every value of the inner flow for this snapshot before returning; a caller that
     * cancels on a new snapshot stops the previous inner flow.
     */
    override suspend fun invoke(collector: FlowCollector<Any?>, favorites: FavoritesData) {
        collector.emitAll(ConfigFlow(FavoritesFlowBlock(favorites)))
    }
}
