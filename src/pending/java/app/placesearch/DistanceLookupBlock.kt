/*
 * Builds an ExtendedPlaceDetail for one place by combining its location info, travel data,
 * formatted open hours and saved status with the rating and wait time passed in. The location info
 * request starts asynchronously before the travel lookup, so the two overlap. The call then waits
 * for the location info and reads the hours and saved status one after the other.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.placesearch

import com.prinelio.core.data.orchestrator.PlaceSearchOrchestrator
import com.prinelio.core.model.db.place.IndoorMapLocation
import com.prinelio.core.model.db.place.Place
import com.prinelio.core.model.local.place.ExtendedPlaceDetail
import com.prinelio.core.model.local.place.LocationViewType
import com.prinelio.core.model.remote.api.waittime.WaitTime
import com.prinelio.ips.GZMLocation
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

internal suspend fun CoroutineScope.DistanceLookupBlock(
    orchestrator: PlaceSearchOrchestrator,
    place: Place,
    currentCoreLocation: GZMLocation,
    indoorMap: IndoorMapLocation?,
    rating: Float,
    waitTime: WaitTime?,
    locationViewType: LocationViewType
): ExtendedPlaceDetail {
    // This is launched in the receiving scope before the travel lookup begins, so the fetch runs
    // while the lookup suspends.
    val reporterInfoDeferred =
        async { orchestrator.placesRepository.get().getPlaceLocationInfo(place, locationViewType) }
    // coroutineScope returns only after PlaceSearchLambda and any children it starts are finished,
    // so distanceResult is complete here.
    val distanceResult = coroutineScope {
        PlaceSearchLambda(orchestrator, place, currentCoreLocation, indoorMap)
    }

    val reporterInfo = reporterInfoDeferred.await()
    val formattedHours =
        orchestrator.placesRepository.get().getOpenStatus(
            place,
            consolidateTimes = true,
            includeStatus = true,
            Calendar.getInstance()
        )
    val isSaved = orchestrator.favoritesRepository.get().isSavedPlace(place)
    // Arguments are positional, so their order must match the ExtendedPlaceDetail constructor's
    // parameter order.
    val detailedPlace = ExtendedPlaceDetail(
        place,
        rating,
        reporterInfo,
        distanceResult.travelIconRes,
        distanceResult.distanceFeet,
        distanceResult.travelTimeMins,
        formattedHours,
        isSaved,
        waitTime
    )
    return detailedPlace
}
