/*
 * Backs a debug screen for picking a mock location. It seeds Compose state from the repository's
 * current location and the mock provider's last setting. It then keeps the site, building and
 * floor name maps in step with the selected ids. A change to siteId reloads the buildings, and a
 * change to siteId or buildingId reloads the floors and rebuilds the XY picker config, which the
 * UI reads through pickerConfigFlow.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.prinelio.core.ui.debug.location

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.viewModelScope

import com.google.android.gms.maps.model.LatLng
import com.prinelio.core.data.repository.EnvironmentDataStash
import com.prinelio.core.data.repository.LocationRepository
import com.prinelio.core.data.repository.PlacesRepository
import com.prinelio.core.model.local.map.Point
import com.prinelio.core.ui.base.BaseViewModel
import com.prinelio.ips.GZMLocation

import dagger.Lazy
import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import kotlinx.datetime.Clock

@HiltViewModel
class MockLocationViewModel
@Inject
constructor(
    internal val applicationScope: CoroutineScope,
    val environmentDataStash: Lazy<EnvironmentDataStash>,
    val locationRepository: LocationRepository,
    val placesRepository: PlacesRepository,
) : BaseViewModel() {

    // Read once at construction from the flow's current value, so later location updates do not
    // reach this field or the state seeded from it.
    val currentLocation: GZMLocation =
        locationRepository.locationStateFlow.value

    val isMockActive: MutableState<Boolean>
    val sites: MutableState<Map<Int, String>>
    val buildings: MutableState<Map<Int, String>>
    val floors: MutableState<Map<Int, String>>
    val selectedLatLng: MutableState<LatLng>
    val region: MutableState<com.prinelio.ips.GZMRegion>
    val siteId: MutableIntState
    val buildingId: MutableIntState
    val floorId: MutableIntState
    val xyPoint: MutableState<Point>
    val pickerConfig: MutableStateFlow<XYPickerConfig?> = MutableStateFlow(null)
    val pickerConfigFlow: StateFlow<XYPickerConfig?> = pickerConfig.asStateFlow()

    init {
        val provider = locationRepository.mockLocationProvider
        val timestamp = provider.timestamp
        //Initialise isMocked Value based on last time it was set.
        //If a mock location is set without a timestamp, set to true
        val initalValue =
            provider.location != null && (timestamp == null || timestamp > Clock.System.now())
        isMockActive = mutableStateOf(initalValue)

        sites = mutableStateOf(mapOf())
        buildings = mutableStateOf(mapOf())
        floors = mutableStateOf(mapOf())
        selectedLatLng = mutableStateOf(LatLng(currentLocation.coreLatitude, currentLocation.coreLongitude))
        region = mutableStateOf(currentLocation.region)
        siteId = mutableIntStateOf(currentLocation.siteId)
        buildingId = mutableIntStateOf(currentLocation.buildingId)
        floorId = mutableIntStateOf(currentLocation.floorId)
        xyPoint = mutableStateOf(Point(currentLocation.x, currentLocation.y))

        viewModelScope.launch {
            launch { loadSites() }
            launch {
                // snapshotFlow emits the current id at once and again on each change;
                // collectLatest cancels an unfinished load when the id changes again, so a stale
                // result cannot overwrite a newer one.
                snapshotFlow { siteId.intValue }.collectLatest { loadBuildings() }
            }
            launch {
                // Floors depend on both ids, so a change to either reloads them; combine emits
                // only after both flows have emitted, which snapshotFlow does immediately.
                combine(
                   snapshotFlow { siteId.intValue },
                   snapshotFlow { buildingId.intValue }
                ) { siteId, buildingId ->
                    Pair(siteId, buildingId)
                }
                    .collectLatest {
                        loadFloors()
                    }
            }
            launch {
                combine(snapshotFlow { siteId.intValue }, snapshotFlow { buildingId.intValue }) { _, _ ->Unit }.collectLatest {
                    // Launched in applicationScope, so a newer id change or the end of
                    // viewModelScope does not cancel an update already under way.
                    applicationScope.launch { updatePickerConfig() }
                }
            }
        }
    }

    // Buildings without a mapBuildingId are dropped, and the rest are sorted by id; associate
    // keeps that order, so the map iterates in ascending id order.
    internal suspend fun loadBuildings() {
        buildings.value = placesRepository.placeDao
            .getBuildings(siteId = siteId.intValue)
            .mapNotNull {
                it.mapBuildingId?.to(it.name )
            }
            .sortedBy { it.first }
            .associate { it.first to it.second }
    }

    // A null floor list from the repository yields an empty map.
    internal suspend fun loadFloors() {
        floors.value = placesRepository
            .getBuildingFloors(siteId = siteId.intValue, buildingId = buildingId.intValue)
            ?.sortedBy { it.mapFloorId }
            ?.associate { it.mapFloorId to it.name }
            .orEmpty()
    }

    // Takes only the first emission of the maps flow, so later changes to the site list are not
    // picked up.
    internal suspend fun loadSites() {
        sites.value = placesRepository.mapsLazy.value
            .first()
            .sortedBy { it.mapSiteId }
            .associate { it.mapSiteId to it.name }
    }

    // Holds everything the XY picker needs: where the manifest lives and which site, building,
    // floor and point to show.
    data class XYPickerConfig(
        val manifestPath: String,
        val mapSiteId: Int,
        val mapBuildingId: Int,
        val mapFloorId: Int,
        val xyPoint: Point
    )
}
