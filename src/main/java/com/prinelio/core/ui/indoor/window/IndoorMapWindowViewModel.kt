/*
 * Hilt view model for the indoor map window that holds the selected site, building filter and user
 * location. selectSite stores the site id and publishes a MapConfig, built from the active
 * manifest path, into a private state flow that observers read through mapConfig. locationFlow
 * relays repository locations only while isActive is true and isUpdating is false; both flags are
 * read at each emission and start as null when nothing has passed. mapsByBuilding is built in the
 * constructor with runBlocking, so creating the view model blocks the creating thread until that
 * loader returns.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.prinelio.core.ui.indoor.window

import com.prinelio.core.data.orchestrator.PlaceSearchOrchestrator
import com.prinelio.core.data.repository.EnvironmentDataStash
import com.prinelio.core.data.repository.LocationRepository
import com.prinelio.core.data.repository.ManifestRepository
import com.prinelio.core.data.repository.PcapsRepository
import com.prinelio.core.data.repository.PlacesRepository
import com.prinelio.core.model.db.place.IndoorMapLocation
import com.prinelio.core.ui.base.BaseViewModel
import com.prinelio.ips.GZMLocation
import dagger.Lazy
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.runBlocking
import tasks.LocationUpdateAction
import tasks.MapsByBuildingLoader

@HiltViewModel
class IndoorMapWindowViewModel
@Inject
constructor(
    val environmentDataStash: EnvironmentDataStash,
    val locationRepository: LocationRepository,
    val manifestRepository: Lazy<ManifestRepository>,
    val pcapsRepository: PcapsRepository,
    val placeSearchOrchestrator: PlaceSearchOrchestrator,
    val placesRepository: PlacesRepository
) : BaseViewModel() {
    // Null until selectSite is first called.
    var selectedSiteId: Int? = null
    // Backs myLocation, which returns it unchanged.
    var indoorMapLocation: IndoorMapLocation? = null
    // Null means no building filter, as set by updateBuildings.
    var buildings: ArrayList<Any>? = null
    // Read by the locationFlow filter on each emission, so a change affects only the next
    // location, not one already passed or dropped.
    var isUpdating: Boolean = false
    var isActive: Boolean = false

    // Exposes the repository's settings flow directly, with no mapping.
    val pcapsFlow = pcapsRepository.pcapSettingsFlow

    /** Loaded once, blocking the caller, when the view model is created. */
    val mapsByBuilding: Map<IndoorMapLocation, com.prinelio.core.model.local.map.MapLabel> = runBlocking(EmptyCoroutineContext, MapsByBuildingLoader(this))

    private val mapConfigState: MutableStateFlow<MapConfig?> = MutableStateFlow(null)

    val mapConfig: StateFlow<MapConfig?> = mapConfigState.asStateFlow()

    val buildingsState: MutableStateFlow<List<MapForBuilding>> = MutableStateFlow(emptyList())

    val buildingsFlow: StateFlow<List<MapForBuilding>> = buildingsState.asStateFlow()

    /** Locations, passed on only while the window is active and not updating. */
    val locationFlow: StateFlow<GZMLocation?> = locationRepository.locationStateFlow
        .filter { isActive && !isUpdating }
        .onEach(LocationUpdateAction())
        .stateInViewModel(null)

    // The manifest path gets a trailing slash, so a path "sites" becomes "sites/". A StateFlow
    // drops a value equal to its current one, so reselecting the same site under the same manifest
    // path emits nothing new.
    fun selectSite(newSiteId: Int) {
        selectedSiteId = newSiteId
        mapConfigState.value = MapConfig(
            manifestPath = environmentDataStash.getActiveManifestPath() + "/",
            newSiteId
        )
    }

    /**
     * This data class is used to signal changes in the manifest or currently selected site using
     * state flows.
     */
    data class MapConfig(@JvmField val manifestPath: String, @JvmField val mapSiteId: Int) {

        /**
         * Compares the same two fields that hashCode mixes, keeping equal configs equal in hash
         * and letting the state flow conflate them.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is MapConfig) return false
            if (manifestPath != other.manifestPath) return false
            if (mapSiteId != other.mapSiteId) return false
            return true
        }

        override fun hashCode(): Int {
            var result: Int = 4
            result = 31 * result + manifestPath.hashCode()
            result = 31 * result + mapSiteId.hashCode()
            return result
        }

        override fun toString(): String =
            "MapConfig(version=4, manifestPath=$manifestPath, mapSiteId=$mapSiteId)"
    }

    /**
     * A site, building and floor of the indoor map.
     */
    data class MapForBuilding(@JvmField val mapSiteId: Int, @JvmField val mapBuildingId: Int, @JvmField val mapFloorId: Int) {

        /**
         * Equal only when site, building and floor ids all match.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is MapForBuilding) return false
            if (mapSiteId != other.mapSiteId) return false
            if (mapBuildingId != other.mapBuildingId) return false
            if (mapFloorId != other.mapFloorId) return false
            return true
        }

        /**
         * Int.hashCode is the value itself. For site 1, building 2, floor 3: 31*1+2 = 33, then
         * 31*33+3 = 1026.
         */
        override fun hashCode(): Int {
            var result: Int = mapSiteId.hashCode()
            result = 31 * result + mapBuildingId
            result = 31 * result + mapFloorId
            return result
        }
    }

    /** The user's indoor location, which the map labels in bold. */
    val myLocation: IndoorMapLocation?
        get() = indoorMapLocation

    /** Lets location updates through to locationFlow, or holds them back. */
    @JvmName("setActiveValue")
    fun setActive(active: Boolean) {
        // The JvmName on this method avoids a clash with the JVM setter setActive that Kotlin
        // generates for the isActive property.
        isActive = active
    }

    /** Buildings whose labels are bold; null drops the filter. */
    fun updateBuildings(buildingLocations: List<IndoorMapLocation>?) {
        // ArrayList copies the given list, so later changes to the caller's list do not reach
        // buildings; a null argument stays null.
        buildings = buildingLocations?.let { ArrayList<Any>(it) }
    }
}
