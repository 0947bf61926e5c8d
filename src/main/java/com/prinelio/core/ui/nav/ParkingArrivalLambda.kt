/*
 * Handles arrival at the end of a route by sending an analytics event and choosing the next step.
 * Arrivals without saved parking refresh the route detail data. Parking arrivals publish a
 * ParkingArrival state to the view model.
 */
package com.prinelio.core.ui.nav

import com.prinelio.core.model.store.RouteNode
import com.prinelio.core.util.AnalyticsManager

internal class ParkingArrivalLambda(
	private val viewModel: IndoorNavViewModel,
) {
	suspend fun run() {
		// The safe cast yields null both for non-parking nodes and for parking nodes without saved
		// parking, so both take the PoiArrival branch.
		val savedParking = (viewModel.routeNode as? RouteNode.Parking)?.savedParking
		if (savedParking == null) {
			AnalyticsManager.trackEvent(
				eventName = "PoiArrival",
				metadata = mapOf(
					"destinationSiteId" to (viewModel.place.value?.mapLocation?.mapSiteId ?: ""),
					"destinationPoiId" to viewModel.destinationPoiId,
				),
			)
			viewModel
				.routingRepository
				.get()
				.updateRouteDetailData()
			return
		}
		AnalyticsManager.trackEvent(
			eventName = "ParkingArrival",
			metadata = mapOf(
				"site" to savedParking.siteId,
				"building" to savedParking.buildingId,
				"floor" to savedParking.floorId,
				"x" to savedParking.point.x,
				"y" to savedParking.point.y,
			),
		)
		val siteId = viewModel
			.placesRepository
			.getPoiId(savedParking.poiLocation)
		// SiteNav needs an External node in the active route and a non-null lookup result;
		// otherwise the result is Standard, even when an External node is present.
		viewModel._parkingArrival.value = viewModel
			.routingRepository
			.get()
			.getActiveRouteNodes2()
			.let { nodes -> nodes.any { it is RouteNode.External } }
			.let { hasExternal ->
				if (hasExternal && siteId != null) IndoorNavViewModel.ParkingArrival.SiteNav(siteId)
				else IndoorNavViewModel.ParkingArrival.Standard
			}
	}
}
