/*
 * Exposes the site id of each location value held in a MutableStateFlow as a flow of Int.
 */
package com.prinelio.core.data.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The state flow must hold GZMLocation values, because SiteIdCollector casts each one.
 */
internal class SiteIdFlow(
    private val source: MutableStateFlow<*>,
) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        // Each value from the state flow is handed to
        // SiteIdCollector, which emits Ints downstream, so
        // collection never completes while the state flow lives.
        source.collect(SiteIdCollector(collector))
    }
}
