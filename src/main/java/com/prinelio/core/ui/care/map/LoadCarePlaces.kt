/*
 * Fetches care data for the user's location and the search query, then turns it into per-place
 * lookup maps keyed by gozioId, ending with refreshCareState. If the fetch returns null, it either
 * rebuilds the place index or shows the error page, depending on defaultSort, and the maps keep
 * their old values.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.prinelio.core.ui.care.map

import com.prinelio.core.ui.care.map.MelreTraViewModel.PageState
import com.prinelio.core.util.extensions.toCoreLatLng

internal suspend fun MelreTraViewModel.LoadCarePlaces(searchQuery: String?) {
    val userLocation = locationRepository.get().locationStateFlow.value
    // userLatLng stays on the view model, and RefreshCareList checks it for null before a RANK
    // sort.
    userLatLng = userLocation.toCoreLatLng()

    val careData = careRepository.get().fetchAndRecordCare(
        eventSource = "LoadCarePlaces",
        careGroupGozioExternalId = searchQuery,
        careGroupOptionId = defaultSort,
        careGroupLocationId = null,
        mapCenter = userLatLng,
        1
    )

    if (careData == null) {
        if (defaultSort == null) {
            rebuildPlaceIndex()
        } else {
            pageState.value = PageState.Error
        }
        return
    }

    // Build the summaries lookup (gozioId → id)
    locationIdsByPlaceId = careData.locations.associate { it.gozioId to it.id }

    // Build the points of care lookup (gozioId -> List<PointOfCare>)
    pointsOfCareByPlaceId = careData.locations.associate { place ->
        place.gozioId to careData.pointsOfCare.filter { poc -> poc.locationId == place.id }
    }

    // Build the care group ID lookup, keeping only IDs found in careGroupsById
    // and dropping places left without any.
    careGroupIdsByPlaceId = pointsOfCareByPlaceId.mapValues { (_, pointsOfCare) ->
        pointsOfCare
            .flatMap { it.careGroupIds }
            .filter { groupId -> careGroupsById.containsKey(groupId) }
            .toSet()
    }.filter { (_, groupIds) -> groupIds.isNotEmpty() }

    // associate keeps the last entry for a repeated gozioId, so a duplicate location replaces the
    // earlier rank and wait time.
    locationDataByPlaceId = careData.locations.associate {
        Pair(
            it.gozioId,
            MelreTraViewModel.CareLocationData(
                requiresProviders = it.displayLocationProviderSelection,
                rank = it.rank,
                initialWaitTimeMinutes = it.waitMinutes
            )
        )
    }

    refreshCareState(forMapView = false)
}
