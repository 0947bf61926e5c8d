/*
 * Filters a location stream and drops every location that reports itself as off site.
 */
package com.prinelio.core.data.repository

import com.prinelio.ips.GZMLocation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Passes on only locations that are on site
class OnSiteLocationFlow(private val upstream: Flow<GZMLocation>) : Flow<GZMLocation> {
    override suspend fun collect(collector: FlowCollector<GZMLocation>) {
        upstream.collect { location ->
            if (location.isOffSite().not()) {
                // Locations that are kept pass on unchanged and in upstream order.
                collector.emit(location)
            }
        }
    }
}
