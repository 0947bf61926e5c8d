package com.prinelio.core.data.repository

import com.google.android.gms.maps.model.LatLng
import com.prinelio.core.data.room.dao.PlaceDao
import com.prinelio.core.model.db.place.Building
import com.prinelio.core.model.db.place.Floor
import com.prinelio.core.model.db.place.HoursException
import com.prinelio.core.model.db.place.IndoorMapLocation
import com.prinelio.core.model.db.place.Landmark
import com.prinelio.core.model.db.place.Place
import com.prinelio.core.model.db.place.Poi
import com.prinelio.core.model.db.place.Site
import com.prinelio.core.model.local.map.DroppedPin
import com.prinelio.core.model.remote.cm.place.CMPlace
import com.prinelio.core.util.extensions.appendWithSeparator

import dagger.Lazy
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PlacesRepository @Inject constructor(
    private val environmentDataStash: Lazy<*>,
    private val placeDao: PlaceDao
) : BaseRoomRepository<Array<CMPlace>>() {
    private val dataType: String = "places"
    private val entityClass: Class<*> = Place::class.java
    /**
     * Values are nullable so a lookup that found nothing can be remembered as such.
     */
    private val placesById = mutableMapOf<Int, Place?>()
    private val buildingsById = mutableMapOf<Int, BuildingWithFloors?>()
    private val sitesByMapSiteId = mutableMapOf<Int, Place?>()
    private val placesByLocation = mutableMapOf<IndoorMapLocation, Place?>()
    private val floorsByLocation = mutableMapOf<IndoorMapLocation, Floor?>()
    private val actionLinksCache = mutableMapOf<Int, List<String>>()
    private val hoursExceptionsByPlaceId = mutableMapOf<Int, Array<HoursException?>?>()
    private val floorsById = mutableMapOf<Int?, Floor?>()

    // Site name, then building name, then ", " and the floor name, each only when known
    suspend fun getDroppedPinDescription(pin: DroppedPin): String {
        val builder = StringBuilder()
        val siteName = getSiteName(pin.mapSiteId)
        if (siteName != null) {
            builder.append(siteName)
        }
        // Assuming appendWithSeparator adds a separator only when the builder already holds text,
        // a pin with site "A", building "B" and floor "2" gives a result like "A B, 2".
        val buildingName = getBuildingName(pin.mapSiteId, pin.mapBuildingId)
        if (buildingName != null) {
            builder.appendWithSeparator(buildingName)
        }
        // The floor is looked up by the pin's full site, building and floor ids rather than from a
        // cache.
        val floorName = placeDao.getFloorName(pin.mapSiteId, pin.mapBuildingId, pin.mapFloorId)
        if (floorName != null) {
            builder.append(", " + floorName)
        }
        return builder.toString()
    }

    suspend fun getFloors(siteId: Int, buildingId: Int) =
        placeDao.getBuildingWithFloors(siteId, buildingId)?.floors

    // Follows default destinations of sites and buildings until a Poi is reached
    suspend fun getDestinationPoi(placeId: Int): Poi? =
        when (val place = getPlace(placeId)) {
            is Site -> place.defaultDestinationPlaceId?.let { getDestinationPoi(it) }
            is Building -> place.defaultDestinationPlaceId?.let { getDestinationPoi(it) }
            is Poi -> place
            else -> null
        }

    suspend fun getPlaceName(location: IndoorMapLocation): String? =
        if (placesByLocation.containsKey(location)) {
            (placesByLocation[location] as? Poi)?.name
        } else {
            placeDao.getPlaceName(location.mapSiteId, location.mapBuildingId, location.mapFloorId, location.mapKey)
        }

    suspend fun getPlaceFloor(place: Place): Floor? {
        // Any missing map id ends the lookup early with no floor query.
        val siteId = place.mapSiteId ?: return null
        val buildingId = place.mapBuildingId ?: return null
        val floorId = place.mapFloorId ?: return null
        return getFloor(
            siteId = siteId,
            buildingId = buildingId,
            floorId = floorId
        )
    }

    // Looks up the floor, building or site name depending on how precise the pin is
    suspend fun hasDroppedPinName(pin: DroppedPin): Boolean {
        // A negative id means that level is unset, so the most precise level present decides which
        // name is checked.
        val name = if (pin.mapFloorId >= 0) {
            placeDao.getFloorName(pin.mapSiteId, pin.mapBuildingId, pin.mapFloorId)
        } else if (pin.mapBuildingId >= 0) {
            getBuildingName(pin.mapSiteId, pin.mapBuildingId)
        } else {
            getSiteName(pin.mapSiteId)
        }
        return name != null
    }

    override fun getEntityClass(): Class<*> = entityClass

    // Falls back to a second lookup when the place has no coordinates of its own
    suspend fun getPlaceLatLng(placeId: Int): LatLng? =
        placeDao.getPlaceLatLng(placeId) ?: placeDao.getDefaultLatLng(placeId)

    /**
     * A building has no instruction of its own and borrows the one from its default destination
     * Poi; other place types give null.
     */
    suspend fun getNavigationInstruction(place: Place) =
        when (place) {
            is Building -> place.defaultDestinationPlaceId?.let { getPoi(it)?.navigationInstruction }
            is Poi -> place.navigationInstruction
            else -> null
        }

    suspend fun getActionLinks(placeId: Int): List<String> {
        // Empty link lists are cached too, so a place with no actions hits the DAO only once.
        actionLinksCache[placeId]?.let { return it }
        val links = placeDao.getPlaceActions(placeId).map { it.actionLink }.toList()
        actionLinksCache[placeId] = links
        return links
    }

    override fun getDataType(): String = dataType

    // Building parents are sites; Poi and Landmark parents are buildings, else sites
    suspend fun getParentPlace(place: Place): Place? =
        when (place) {
            is Building -> getSite(place.parentId)
            is Poi -> getBuilding(place.parentId) ?: getSite(place.parentId)
            is Landmark -> getBuilding(place.parentId) ?: getSite(place.parentId)
            else -> null
        }

    suspend fun getHoursExceptions(placeId: Int): Array<HoursException?>? {
        // A stored null does not count as a hit here, so a place whose exceptions came back null
        // is queried again on every call.
        hoursExceptionsByPlaceId[placeId]?.let { return it }
        val exceptions = placeDao.getHoursExceptions(placeId)
        hoursExceptionsByPlaceId[placeId] = exceptions
        return exceptions
    }
}
