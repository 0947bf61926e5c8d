package com.prinelio.core.ui.debug

import androidx.datastore.core.DataStore
import com.prinelio.core.data.repository.DebugRepository
import com.prinelio.core.data.repository.LocationRepository
import com.prinelio.core.data.repository.PcapsRepository
import com.prinelio.core.model.remote.api.pcap.Pcap
import com.prinelio.core.model.store.DebugData
import com.prinelio.core.model.store.PcapData
import kotlinx.datetime.Instant

// The repository state the debug screens read and set, under the names they use.

val DebugRepository.debugDataStore: DataStore<DebugData>
    get() = debugStore

/**
 * This is the same store as debugDataStore, under a second name.
 */
val DebugRepository.store: DataStore<DebugData>
    get() = debugStore

/**
 * Writes go to the repository's own flag, so every reader of isCaptureRunning and isCapturing sees
 * them.
 */
var PcapsRepository.captureStarted: Boolean
    get() = isCaptureRunning
    set(value) { isCaptureRunning = value }

val PcapsRepository.captureStartTime: Instant?
    get() = captureStartedAt

var PcapsRepository.playingPcap: Pcap?
    get() = pcapInPlayback
    set(value) { pcapInPlayback = value }

val PcapsRepository.pcapDataStore: DataStore<PcapData>
    get() = pcapStore

val PcapsRepository.locationRepository: LocationRepository
    get() = pcapLocationRepository

val PcapsRepository.placeRepository: com.prinelio.core.data.repository.PlacesRepository
    get() = pcapPlacesRepository

/**
 * The stored sites with a map site id, as the pcap screens count and list them.
 */
class DebugSiteMaps(private val placesRepository: com.prinelio.core.data.repository.PlacesRepository) {
    /**
     * getSiteRegions is called again on every count. Nothing is cached.
     */
    suspend fun count(): Int = placesRepository.getSiteRegions().size

    /**
     * This is a cold flow: each collection runs a new query, emits one list, then completes.
     */
    val value: kotlinx.coroutines.flow.Flow<List<com.prinelio.core.model.db.place.SiteRegion>?>
        get() = kotlinx.coroutines.flow.flow { emit(placesRepository.getSiteRegions().toList()) }
}

/**
 * A new DebugSiteMaps is made on every access. siteDao and placeMaps behave identically.
 */
val com.prinelio.core.data.repository.PlacesRepository.siteDao: DebugSiteMaps
    get() = DebugSiteMaps(this)

val com.prinelio.core.data.repository.PlacesRepository.placeMaps: DebugSiteMaps
    get() = DebugSiteMaps(this)
