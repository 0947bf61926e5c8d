/*
 * Loads one place's details and publishes them into the shared panel state held by the helper. The
 * load extension runs in the caller's coroutine scope. It fetches the place and records it as
 * recent unless it is parking. It then starts four lookups concurrently and builds a PlaceData
 * from their results. Finally it swaps the panel data into mutablePanelState with a
 * compare-and-set loop.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.place.detail

import com.prinelio.core.model.db.place.Poi
import com.prinelio.core.model.local.place.LocationDetail
import com.prinelio.core.model.local.place.LocationViewType
import com.prinelio.core.model.local.place.PlaceTravel
import com.prinelio.core.ui.places.detail.LocationDetailPanelData
import com.prinelio.core.ui.places.detail.LocationDetailVMHelper
import java.time.ZonedDateTime
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class PlaceDetailLoader(
    val helper: LocationDetailVMHelper,
    val placeId: Int,
    val isParking: Boolean,
    val time: ZonedDateTime,
) {

    /**
     * Needs a CoroutineScope receiver because the async lookups are started in it; if getPlace
     * returns null, it returns early and the panel state is left unchanged.
     */
    suspend fun CoroutineScope.load() {
        val place = helper.placesRepository
            .get().getPlace(placeId) ?: return
        // Parking places are never saved as recent; for other places the save runs on
        // Dispatchers.IO and finishes before any lookup starts.
        if (!isParking)
            withContext(Dispatchers.IO) {
                helper.favoritesRepository
                    .get().saveRecentPlace(placeId)
            }
        val locationViewType = if (isParking)
            LocationViewType.PARKING
        else
            LocationViewType.DEFAULT
        // The location is read once, and this snapshot is shared by the distance lookup and the
        // button job.
        val location = helper.locationRepository
            .get().locationStateFlow.value
        val infoDeferred = async {
            helper.placeSearchOrchestrator.get()
                .startDistanceLookup(place, 0f, locationViewType, location, null)
        }
        val childPlacesDeferred = async {
            helper.placesRepository.get().placeDao.getPlaceMedia(place.id).map { it.media }
        }
        val placeHoursDeferred = async {
            helper.placesRepository
                .get().getWeekdayHoursTexts(place, Calendar.getInstance())
        }
        val buttonsDeferred = async {
            PlaceLocationLoadJob(
                helper,
                place,
                helper.favoritesRepository.get().isPlaceFavorite(place),
                null,
                location
            ).run()
        }
        val info = infoDeferred.await()
        // Null when the state map is null or has no entry for this place, which leaves
        // waitTimeMinutes null.
        val waitTimes = helper.waitTimesDataSource.get()
            .state.value?.get(place.id)
        val value = helper.mutablePanelState
        // Each retry rebuilds placeData. Awaiting an already completed deferred returns its stored
        // result, but isPlaceFavorite is queried again on every pass.
        do {
            val oldValue = value.value
            val placeData = LocationDetail.PlaceData(
                isParking = isParking,
                id = place.id,
                name = place.name,
                description = place.description,
                locationInfo = info.locationInfo,
                media = childPlacesDeferred.await(),
                distance = info.distanceFeet?.let { distanceFeet ->
                    PlaceTravel.Distance(
                        info.travelIcon,
                        distanceFeet.toDouble()
                    )
                },
                hours = placeHoursDeferred.await(),
                openStatus = info.openStatus,
                nextAppointment = null,
                waitTimeMinutes = waitTimes?.waitTimeMinsNullable,
                buttons =  buttonsDeferred.await(),
                saved = helper.favoritesRepository.get()
                    .isPlaceFavorite(place),
                disclaimer = (place as? Poi)?.disclaimer
            )
            // Built from helper and placeData only, never from oldValue, which is read just for
            // the compare-and-set check.
            val newValue = detailPanelData(helper, placeData)
            // Retry until the panel state is replaced without a concurrent change.
            if (value.compareAndSet(oldValue, newValue)) break
        } while (true)
    }


}
