/*
 * Rebuilds the care list from the selected filters and the selected map location, then publishes
 * it to lastSelectionState. A place passes when any of its care group ids is a selected filter id,
 * and a selected location may narrow that set further. Each surviving pending place becomes a
 * CareListPlace with its earliest availability for those filters and, in debug mode, rank and
 * wait-time data.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.prinelio.core.ui.care.map

import com.prinelio.core.model.local.place.PlaceSummaryDebugData
import com.prinelio.core.ui.care.map.MelreTraViewModel.CareListPlace

internal suspend fun MelreTraViewModel.updateListPlacesFilter() {
    val filterIds = getSelectedFilterIds()
    val possibleIds =
        careGroupIdsByPlaceId.filterValues { groupIds -> groupIds.any { filterIds.contains(it) } }
            .keys
    val narrowedResults = buildList {
        val careGroupPlaceIds = possibleIds.toList()
        val currentSelectedLatLng = selectedLatLng
        if (currentSelectedLatLng == null) {
            addAll(careGroupPlaceIds)
        } else {
            // Only filtered places at exactly the selected coordinates are collected. If none
            // match, the size check below adds this empty list, so the care list comes out empty.
            // Three matches narrow the list to just those three.
            val selectedLatLngPlaceIds =
                latLngByPlaceId.filterValues { it == currentSelectedLatLng }
                    .mapNotNull { (placeId, _) ->
                        if (careGroupPlaceIds.contains(placeId))
                            placeId
                        else
                            null
                    }
            // A single place at the selected location keeps the whole filtered list.
            if (selectedLatLngPlaceIds.size != 1) {
                addAll(selectedLatLngPlaceIds)
            } else {
                addAll(careGroupPlaceIds)
            }
        }
    }

    // Output keeps pendingPlaces order; narrowedResults only decides which places stay.
    lastSelectionState.value = pendingPlaces
        .filter { narrowedResults.contains(it.place.id) }
        .map {
            val placeId = it.place.id
            CareListPlace(
                placeId = placeId,
                summary = it.toPlaceSummary(
                    updatedAt = findEarliestAvailability(placeId, filterIds),
                    debugData = debugRepository.get().readDebugMode().takeIf { enabled ->
                        enabled
                    }?.let {
                        // Debug data stays null when the place has no location data, even with
                        // debug mode on.
                        locationDataByPlaceId[placeId]?.let { locationData ->
                            PlaceSummaryDebugData(
                                rank = locationData.rank,
                                waitTimeMinutesForSort = locationData.initialWaitTimeMinutes
                            )
                        }
                    }
                ),
                promotedAction = it.place.promotedAction
            )
        }
}
