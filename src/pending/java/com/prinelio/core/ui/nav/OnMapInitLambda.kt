/*
 * Resolves the route's destination and starts navigation toward it. The name and location come
 * from the route node, or else from the view model's destination location, and run returns early
 * when neither is available. It then selects the destination marker, publishes a display label and
 * emits a StartNav request that avoids landmark locations. Last, it launches loading of the
 * destination details.
 */
package com.prinelio.core.ui.nav

import androidx.lifecycle.viewModelScope
import com.prinelio.core.model.db.place.IndoorMapLocation
import com.prinelio.core.model.local.navigation.NavState
import com.prinelio.core.model.remote.cm.place.detail.ParkingType
import com.prinelio.core.model.store.RouteNode
import com.prinelio.core.platform.GZLog
import com.prinelio.core.ui.indoor.IndoorBaseViewModel
import kotlinx.coroutines.launch

private class OnMapInitLambda(
	private val viewModel: IndoorNavViewModel,
) {
	suspend fun run() {
		val routeNode = viewModel.routeNode
		val placesRepository = viewModel.placesRepository
		val currentLocation = viewModel.location
		// This is null when no location is known, and the step index falls back to 0 when there is
		// no current step.
		val currentNavState = currentLocation?.let {
			NavState(
				location = it,
				stepInd = viewModel.currentNavStep?.index ?: 0,
			)
		}
		// Every StartNav below passes these landmark locations as its avoid list; the list is
		// empty when there is no site or no landmarks.
		val landmarkIds = viewModel.place
			?.mapSiteId
			?.let { placesRepository.getLandmarks(it) }
			?.mapNotNull { it.mapLocation?.toGZMPlaceMapId() }
			?: emptyList()
		// A Place whose lookup returns null, or any other node type, falls back to
		// destinationLocation; when that is also null, the elvis return ends run with nothing
		// published.
		val destinationDetails = when (routeNode) {
			is RouteNode.Place -> placesRepository
				.getPlace(routeNode.placeId)
				?.let { it.name to it.mapLocation }

			is RouteNode.Pin -> routeNode.pin.name to routeNode.pin.mapLocation
			is RouteNode.Parking -> placesRepository
				.getLocationName(routeNode.savedParking.poiLocation)
				.let { it to routeNode.savedParking.poiLocation as IndoorMapLocation? }

			else -> null
		} ?: viewModel.destinationLocation?.let {
			placesRepository.getLocationName(it) to it
		} ?: return
		val (destinationName, destinationLocation) = destinationDetails
		if (destinationLocation != null) {
			viewModel.mutableSelectMarker.value = IndoorBaseViewModel.SelectMarkerEvent.Poi(
				buildingId = destinationLocation.mapBuildingId,
				floorId = destinationLocation.mapFloorId,
				poiId = destinationLocation.mapKey,
			)
		}
		// The label joins the non-empty place name and floor name, giving "Mall, Level 2", or only
		// one of them, or an empty string.
		viewModel.destinationInfo.value = IndoorNavViewModel.DestinationInfo(
			poiName = destinationName.orEmpty(),
			location = listOfNotNull(
				destinationLocation
					?.let { placesRepository.getPlaceName(it.mapSiteId, it.mapBuildingId) }
					?.takeIf { it.isNotEmpty() },
				destinationLocation
					?.let {
						placesRepository.getFloor(
							it.mapSiteId,
							it.mapBuildingId,
							it.mapFloorId,
						)
					}
					?.takeIf { it.isNotEmpty() },
			).joinToString(", "),
		)
		when {
			// The place's parkingType decides the target: Poi goes to the parking POI, and Spot
			// goes to the saved spot's point but emits nothing when no spot is saved.
			routeNode is RouteNode.Parking -> when (viewModel.place?.parkingType) {
				ParkingType.Poi -> viewModel.startNavFlow.value = IndoorNavViewModel.StartNav.ToPoi(
					buildingId = routeNode.savedParking.poiLocation.mapBuildingId,
					floorId = routeNode.savedParking.poiLocation.mapFloorId,
					poiId = routeNode.savedParking.poiLocation.mapKey,
					currentNavState = currentNavState,
					avoid = landmarkIds,
				)

				ParkingType.Spot -> routeNode.savedParking.spot?.let {
					viewModel.startNavFlow.value = IndoorNavViewModel.StartNav.ToXY(
						buildingId = it.mapBuildingId,
						floorId = it.mapFloorId,
						xy = it.point,
						currentNavState = currentNavState,
						avoid = landmarkIds,
					)
				}

				else -> GZLog.d {
					"Something is wrong. This parking type is not handled."
				}
			}

			routeNode is RouteNode.Pin -> viewModel.startNavFlow.value = IndoorNavViewModel.StartNav.ToXY(
				buildingId = routeNode.pin.mapBuildingId,
				floorId = routeNode.pin.mapFloorId,
				xy = routeNode.pin.point,
				currentNavState = currentNavState,
				avoid = landmarkIds,
			)

			else -> destinationLocation?.apply {
				// No StartNav is emitted when the destination has no location.
				viewModel.startNavFlow.value = IndoorNavViewModel.StartNav.ToPoi(
					buildingId = mapBuildingId,
					floorId = mapFloorId,
					poiId = mapKey,
					currentNavState = currentNavState,
					avoid = landmarkIds,
				)
			}
		}
		destinationLocation?.also {
			// Details load in a separate viewModelScope coroutine, so run returns without waiting
			// for them.
			viewModel.viewModelScope.launch {
				viewModel.loadDestinationDetails(it)
			}
		}
	}
}
