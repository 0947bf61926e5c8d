/*
 * Adapts a flow of locations into a flow of LocationInfo rows. Each value waits for its site
 * lookup and is then emitted downstream, so the output keeps the input order one for one.
 */
package com.prinelio.core.ui.debug

import com.prinelio.ips.GZMLocation

import kotlinx.coroutines.flow.FlowCollector

// Maps each location to a LocationInfo, resolving the site name through the places repository
class LocationInfoCollector(
    val downstream: FlowCollector<DebugSettingsViewModel.LocationInfo>,
    val debugSettingsViewModel: DebugSettingsViewModel
) : FlowCollector<GZMLocation> {

    override suspend fun emit(value: GZMLocation) {
        val lat = value.coreLatitude
        val lng = value.coreLongitude
        val acc = value.coreAccuracy
        val reg = value.region.toString()
        val site = debugSettingsViewModel.placesRepository.getSite(value.siteId)
        // An unknown site yields the fixed text "-1,OFF-SITE", while a known one gives the id and
        // the name, so site 7 named Lobby becomes "7, Lobby".
        val locationInfo = DebugSettingsViewModel.LocationInfo(
            lat,
            lng,
            acc,
            reg,
            if (site == null) "-1,OFF-SITE" else "${value.siteId}, ${site.name}",
            value.x,
            value.y,
            value.buildingId,
            value.floorId,
            value.accuracy
        )
        downstream.emit(locationInfo)
    }
}
