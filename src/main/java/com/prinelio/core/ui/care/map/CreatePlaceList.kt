/*
 * Builds the care place list from maps that LoadCarePlaces fills. Each place ID with care groups
 * is looked up, passed through startDistanceLookup with the user and parking locations, then
 * sorted and stored in pendingPlaces before the list filter is refreshed on the IO scheduler.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.prinelio.core.ui.care.map

import com.prinelio.core.model.local.place.LocationViewType
import com.prinelio.core.model.remote.cm.search.SortType
import kotlinx.coroutines.withContext

internal suspend fun MelreTraViewModel.createPlaceList(
    sortType: SortType
) {
    // The location is read once from the flow's current value, so every place is measured from the
    // same point.
    val userLocation = locationRepository.get().locationStateFlow.value

    // Get saved parking location, if any
    val parkingLocation = parkingRepository.get().getSavedParking()?.poiLocation

    //map each place one after another, skipping places that are not known
    val mappedPlaces = careGroupIdsByPlaceId.keys
        .mapNotNull { placeId ->
            placesRepository.get().placesById[placeId]?.let { place ->
                placeSearchOrchestrator.get().startDistanceLookup(
                    place = place,
                    location = userLocation,
                    parkedSpot = parkingLocation,
                    matchScore = locationDataByPlaceId[placeId]?.rank?.toFloat() ?: 0f,
                    // wait times reach the list through the care data (locationDataByPlaceId)
                    viewType = LocationViewType.CARE_LIST,
                )
            }
        }

    //sort based on sortType parameter
    pendingPlaces = mappedPlaces.sortedWith(
        when (sortType) {
            // Places are ordered by rank, then by distance with null distances last. Any sort type
            // other than RANK or DISTANCE falls back to name order.
            SortType.RANK -> CarePlaceRankDistanceNameComparator(
                CarePlaceRankThenDistanceComparator(
                    CarePlaceRankComparator(),
                    nullsLast(naturalOrder())
                )
            )
            SortType.DISTANCE -> CarePlaceDistanceThenNameComparator(
                CarePlaceDistanceComparator(
                    nullsLast(naturalOrder())
                )
            )
            else -> CarePlaceNameComparator()
        }
    )

    withContext(dispatchers.getIoScheduler()) {
        updateListPlacesFilter()
    }
}
