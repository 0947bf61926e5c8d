package com.prinelio.core.data.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

internal class LocationRepositorySpecialInlinedMapClosure(
    private val source: MutableStateFlow<*>,
) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        // Each value from the state flow is handed to
        // LocationRepositorySpecialInlinedMapClosure1x2, which emits Ints downstream, so
        // collection never completes while the state flow lives.
        source.collect(LocationRepositorySpecialInlinedMapClosure1x2(collector))
    }
}
