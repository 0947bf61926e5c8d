/*
 * Gathers the state an indoor map view model draws on: user location turned into map location
 * updates, favorites as dropped pins, PCAPS settings, map labels, the selected place and a pending
 * camera move. Map properties are read once during construction, which blocks the constructing
 * thread until the stash returns them. The lifecycle callbacks switch the location service between
 * its IPS normal and nav modes. The mutable flows and the placeId, searchJob and scope fields are
 * written from outside; this class only holds them.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.prinelio.core.ui.indoor

import androidx.lifecycle.viewmodel.internal.CloseableCoroutineScope
import com.prinelio.core.data.repository.EnvironmentDataStash
import com.prinelio.core.data.repository.FavoritesRepository
import com.prinelio.core.data.repository.LocationRepository
import com.prinelio.core.data.repository.PcapsRepository
import com.prinelio.map.GZMMapProperties
import com.prinelio.map.GZMMapLabel
import com.prinelio.core.data.orchestrator.PlaceSearchOrchestrator
import com.prinelio.core.data.repository.PlacesRepository
import com.prinelio.core.model.db.place.Place
import com.prinelio.core.model.local.map.DroppedPin
import com.prinelio.core.model.store.PcapSettings
import com.prinelio.map.GZMUserLocationUpdate
import com.prinelio.map.toLocationUpdate
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking

/**
 * Holds the indoor map's location, favorites, PCAPS and map property state.
 */
internal class IndoorMapVMHelper(
    val environmentDataStash: EnvironmentDataStash,
    favoritesRepository: FavoritesRepository,
    val locationRepository: LocationRepository,
    val pcapsRepository: PcapsRepository,
    val placeSearchOrchestrator: dagger.Lazy<PlaceSearchOrchestrator>,
    val placesRepository: dagger.Lazy<PlacesRepository>,
) {

    /**
     * Each location state emission is converted with toLocationUpdate when collected, so each
     * collector runs the conversion separately.
     */
    val locationUpdates: Flow<GZMUserLocationUpdate> = locationRepository.locationStateFlow
        .map { it.toLocationUpdate() }

    // Loaded synchronously so the map properties are ready on construction
    val mapProperties: GZMMapProperties = runBlocking { environmentDataStash.getMapProperties() }

    /**
     * Each callback only switches the location service's IPS mode and touches no other state here.
     */
    val mapLifecycleCallbacks: MapLifecycleCallbacks = object : MapLifecycleCallbacks {
        override fun enterNormalMode() {
            locationRepository.locationService.setIPSNormalMode()
        }

        override fun enterNavMode() {
            locationRepository.locationService.setIPSNavMode()
        }
    }

    /**
     * Starts empty, so collectors see no labels until a list is assigned.
     */
    val mapLabelsState: MutableStateFlow<List<GZMMapLabel>> =
        MutableStateFlow(emptyList())

    val favoritesFlow: Flow<List<DroppedPin>> = favoritesRepository.combinedLocations

    /**
     * Starts as null until a place is assigned.
     */
    val selectedPlaceState: MutableStateFlow<Place?> = MutableStateFlow(null)

    val pcapsFlow: Flow<PcapSettings> = pcapsRepository.pcapSettingsFlow

    var placeId: Int? = null

    var searchJob: Job? = null
    var scope: CloseableCoroutineScope? = null

    /** Pending camera move of the map; set to null once the map has applied it. */
    val cameraUpdate: MutableStateFlow<IndoorMapCameraUpdate?> = MutableStateFlow(null)
}
