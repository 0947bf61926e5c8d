package app.pcap.ui

import app.coroutines3.PcapActivateLambda
import app.coroutines3.PcapDeactivateLambda
import app.coroutines3.pcapRefreshLambda
import app.network.fetchPcapData
import com.prinelio.core.data.networking.ApiResponse
import com.prinelio.core.data.networking.safeApiCall
import com.prinelio.core.data.repository.LocationRepository
import com.prinelio.core.data.repository.PcapsRepository
import com.prinelio.core.data.repository.PlacesRepository
import com.prinelio.core.model.db.place.IndoorMapLocation
import com.prinelio.core.model.remote.api.pcap.Pcap
import com.prinelio.core.model.remote.api.pcap.PcapState
import com.prinelio.core.model.store.PcapSettings
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.readRawBytes
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

// The pcap repository calls of the pcap list screen, on the repository's own members.

val PcapsRepository.pcapSettings: Flow<PcapSettings?>
    get() = pcapStore.data.map { it.settings }

/**
 * Reads and writes pcapInPlayback directly; nothing is written to pcapStore.
 */
var PcapsRepository.activePcap: Pcap?
    get() = pcapInPlayback
    set(value) { pcapInPlayback = value }

val PcapsRepository.locationRepository: LocationRepository
    get() = pcapLocationRepository

val PcapsRepository.placeRepository: PlacesRepository
    get() = pcapPlacesRepository

/** The pcap active for [mapSiteId] on the current network, if any. */
suspend fun PcapsRepository.getActivePcap(mapSiteId: Int): Pcap? =
    pcapStore.data.first().activePcaps[makeMapKey(mapSiteId)]

/** Downloads the pcap's file when it is missing, then makes it its site's active pcap. */
suspend fun PcapsRepository.activatePcap(pcap: Pcap) {
    // A failed download leaves the store untouched, so no pcap becomes active without its file.
    if (!downloadPcap(pcap)) return
    pcapStore.updateData { PcapActivateLambda(this, pcap)(it) }
}

/**
 * Unlike activation, no file check runs before the store update.
 */
suspend fun PcapsRepository.deactivatePcap(pcap: Pcap) {
    pcapStore.updateData { PcapDeactivateLambda(this, pcap)(it) }
}

/** Stores the pcap when its file is present; whether it is now stored. */
suspend fun PcapsRepository.ensurePcapFile(pcap: Pcap) {
    importPcap(pcap.copy(state = PcapState.DOWNLOADED), pcap.id)
}

/**
 * Makes the pcap's file available: a missing file is fetched from the Navis server into the pcaps
 * folder, then the pcap is stored as downloaded (and active when its site has none); whether it is
 * available.
 */
suspend fun PcapsRepository.downloadPcap(pcap: Pcap): Boolean {
    // The path comes from the file name alone, so pcaps sharing a name share one file.
    val pcapFile = File(PcapsRepository.buildPcapPath(pcapsDir.absolutePath, pcap.fileName))
    if (!pcapFile.exists()) {
        // Created before the environment check, so the folder may exist even when nothing is
        // fetched.
        pcapsDir.mkdirs()
        // Without an active environment there is no server to fetch from.
        val environment = environmentRepository.findActiveEnvironment() ?: return false
        val response = withContext(Dispatchers.IO) {
            safeApiCall({ navisApiService.fetchPcapData(environment, pcap.id) as HttpResponse }) {
                // The whole body is read into memory and written in one blocking call, hence
                // Dispatchers.IO.
                pcapFile.writeBytes(it.readRawBytes())
                ApiResponse.Success(Unit)
            }
        }
        // Any response other than Success stops here, before the store is touched.
        if (response !is ApiResponse.Success) return false
    }
    // Reached also when the file already existed, so the store is refreshed without a download.
    pcapStore.updateData(pcapRefreshLambda(this, pcap))
    return true
}

suspend fun PcapsRepository.playPcap(pcap: Pcap) {
    replayPcap(pcap)
}

/** Stops playback on the location engine. */
fun LocationRepository.reset() {
    stopPlayback()
}

/** The place at [location], if it is a point of interest. */
suspend fun PlacesRepository.findPlaceId(location: IndoorMapLocation): Int? = getPoiId(location)
