/*
 * Runs as a coroutine body that loads a place by id and records whether the user location applies
 * to it. It then looks up the optional building and floor records and hands them to the view-model
 * routine that matches the place's type. If no place exists for siteId, it returns before changing
 * anything on the view model.
 */
package app.ui.indoor

import com.prinelio.core.model.db.place.Building
import com.prinelio.core.model.db.place.Poi
import com.prinelio.core.model.db.place.Site
import com.prinelio.core.data.repository.LocationRepository.Companion.isCurrentMapSite
import com.prinelio.core.platform.GZLog
import com.prinelio.core.ui.places.map.indoor.IndoorMapViewModel

internal class IndoorMapSearchAction(
    private val model: IndoorMapViewModel,
    private val siteId: Int,
    private val buildingId: Int?,
    private val floorId: Int?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * Accepts a continuation argument and ignores it, delegating to the primary constructor.
     */
    constructor(model: IndoorMapViewModel, siteId: Int, buildingId: Int?, floorId: Int?, continuation: kotlin.coroutines.Continuation<*>?) : this(model, siteId, buildingId, floorId)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        val placesRepository = model.getPlacesRepository()
        val place = placesRepository.getPlace(siteId)
            ?: return

        // True when the location repository treats this place as the current map site, or when
        // isPcapRestartForced is set.
        model.hasUserLocation =
            model.getLocationRepository().isCurrentMapSite(place) || model.isPcapRestartForced()

        val mapBuilding = buildingId?.let { buildingId ->
            placesRepository.getBuilding(buildingId)
        }

        // A floor is looked up only when a floor id was given and the building was found, so a
        // missing building also drops the floor.
        val mapFloor = if (floorId == null || mapBuilding == null) {
            null
        } else {
            // The query uses the resolved building's id rather than the buildingId argument.
            placesRepository.placeDao.getFloor(mapBuilding.id, floorId)
        }

        // Sites go to floor resolution and buildings and Poi places to their own loaders. Any
        // other subtype is only logged as an error.
        when (place) {
            is Site -> model.resolveFloor(place, mapBuilding, mapFloor)
            is Building -> model.loadVisibleMap(place, mapBuilding, mapFloor)
            is Poi -> model.loadPoiMap(place, mapBuilding, mapFloor)
            else -> GZLog.Log.errorExternal(
                GZLog.External.instance,
                "Place object is not the correct type. Should not happen. Place ID=" + place.id
            )
        }
    }
}
