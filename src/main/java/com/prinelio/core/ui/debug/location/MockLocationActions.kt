package com.prinelio.core.ui.debug.location

import android.content.Context
import com.google.android.gms.maps.model.LatLng
import com.prinelio.core.data.location.MockLocationProvider
import com.prinelio.core.data.repository.LocationRepository
import com.prinelio.core.data.repository.PlacesRepository
import com.prinelio.core.data.room.dao.PlaceDao
import com.prinelio.core.model.db.place.Floor
import com.prinelio.core.model.local.map.Point
import com.prinelio.ips.GZMLocation
import com.prinelio.ips.GZMRegion
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

// The mock location screen's actions and the place lookups it makes, on the repositories' own
// members.

val LocationRepository.mockLocationProvider: MockLocationProvider
    get() = mockProvider

/** A building of a site as the building dropdown lists it. */
class MockBuilding(val mapBuildingId: Int?, val name: String)

/** A site as the site dropdown lists it. */
class MockSite(val mapSiteId: Int, val name: String)

/** The buildings labelled on the map of site [siteId]. */
suspend fun PlaceDao.getBuildings(siteId: Int): List<MockBuilding> =
    getBuildingMapLabels()
        .filter { it.indoorDisplayMapLocation?.mapSiteId == siteId }
        .map { MockBuilding(it.indoorDisplayMapLocation?.mapBuildingId, it.name) }

suspend fun PlacesRepository.getBuildingFloors(siteId: Int, buildingId: Int): List<Floor>? =
    getFloors(siteId, buildingId)

suspend fun PlacesRepository.getDefaultFloor(siteId: Int, buildingId: Int): Floor? =
    getBuildingFloor(siteId, buildingId)

/** The mapped sites, read once per collection. */
class MockSiteMaps(private val placesRepository: PlacesRepository) {
    // Each read builds a new flow, and each collection queries the repository again. A site
    // without a name is listed under its id as text.
    val value: Flow<List<MockSite>>
        get() = flow {
            emit(placesRepository.getSiteRegions().map {
                MockSite(it.mapSiteId, placesRepository.getSiteName(it.mapSiteId) ?: it.mapSiteId.toString())
            })
        }
}

/**
 * A new MockSiteMaps is made on each read; nothing is cached between reads.
 */
val PlacesRepository.mapsLazy: MockSiteMaps
    get() = MockSiteMaps(this)

/** Turning the mock off drops the mock location. */
fun MockLocationViewModel.onMockActiveChanged(active: Boolean) {
    // Both location and timestamp are cleared when turning off, so no part of the old mock stays
    // on the provider.
    isMockActive.value = active
    if (!active) {
        locationRepository.mockLocationProvider.location = null
        locationRepository.mockLocationProvider.timestamp = null
    }
}

fun MockLocationViewModel.onRegionChanged(newRegion: GZMRegion) {
    region.value = newRegion
}

/** A new site clears the building and floor. */
fun MockLocationViewModel.onSiteChanged(id: Int?) {
    // No site is stored as -1, while no building or floor is stored as 0. Both lower levels are
    // reset because they belong to the old site.
    siteId.intValue = id ?: -1
    buildingId.intValue = 0
    floorId.intValue = 0
}

/** A new building clears the floor. */
fun MockLocationViewModel.onBuildingChanged(id: Int?) {
    // A null building becomes 0, the same value the site change leaves.
    buildingId.intValue = id ?: 0
    floorId.intValue = 0
}

fun MockLocationViewModel.onFloorChanged(id: Int?) {
    floorId.intValue = id ?: 0
}

/**
 * Stores the mock location from the selections and the given values; a value left null keeps the
 * current one. The mock stays set until it is turned off or all values are null.
 */
fun MockLocationViewModel.updateMockLocation(
    context: Context,
    latLng: LatLng?,
    x: Float?,
    y: Float?,
    accuracy: Float?,
    altitude: Double?,
    bearing: Float?,
) {
    // The pane sends no values while a mock is active: its button then removes the mock.
    if (latLng == null && x == null && y == null && accuracy == null && altitude == null && bearing == null) return onMockActiveChanged(false)
    // Falls back to the last picked position, then to the current core position, so the mock
    // always has coordinates.
    val position = latLng ?: selectedLatLng.value ?: LatLng(currentLocation.coreLatitude, currentLocation.coreLongitude)
    selectedLatLng.value = position
    // Each axis falls back on its own: sending only x keeps the picked y.
    val point = Point(x ?: xyPoint.value.x, y ?: xyPoint.value.y)
    xyPoint.value = point
    // One reading serves both timeStamp and coreTimeStamp, so the two stamps are equal.
    val now = System.currentTimeMillis()
    // Fields not named here are copied from the current location.
    locationRepository.mockLocationProvider.location = currentLocation.copy(
        provider = "Mock",
        siteId = siteId.intValue,
        region = region.value,
        buildingId = buildingId.intValue,
        floorId = floorId.intValue,
        x = point.x,
        y = point.y,
        accuracy = accuracy ?: currentLocation.accuracy,
        timeStamp = now,
        validCore = true,
        coreTimeStamp = now,
        coreLatitude = position.latitude,
        coreLongitude = position.longitude,
        coreAccuracy = accuracy ?: currentLocation.coreAccuracy,
        coreBearing = bearing ?: currentLocation.coreBearing,
        coreAltitude = altitude ?: currentLocation.coreAltitude,
    )
    locationRepository.mockLocationProvider.timestamp = null
    isMockActive.value = true
}
