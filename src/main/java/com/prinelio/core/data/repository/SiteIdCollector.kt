/*
 * Adapts a location stream to a stream of site ids by casting each value and forwarding its
 * siteId.
 */
package com.prinelio.core.data.repository

import com.prinelio.ips.GZMLocation
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes the site id of each collected location on to [collector].
 */
class SiteIdCollector<T>(val collector: FlowCollector<Int>) : FlowCollector<T> {

    /**
     * The cast expects the upstream to emit GZMLocation; any other type throws ClassCastException.
     */
    override suspend fun emit(value: T) {
        // Suspends until the downstream collector has taken the id.
        collector.emit((value as GZMLocation).siteId)
    }
}
