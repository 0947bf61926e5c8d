package app.pcap.ui

import app.coroutines3.PcapActivateLambda
import app.coroutines3.PcapDeactivateLambda
import com.prinelio.core.data.repository.LocationRepository
import com.prinelio.core.data.repository.PcapsRepository
import com.prinelio.core.data.repository.PlacesRepository
import com.prinelio.core.model.db.place.IndoorMapLocation
import com.prinelio.core.model.remote.api.pcap.Pcap
import com.prinelio.core.model.remote.api.pcap.PcapState
import com.prinelio.core.model.store.PcapSettings
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

// The pcap repository calls of the pcap list screen, on the repository's own members.

val PcapsRepository.pcapSettings: Flow<PcapSettings?>
    get() = pcapStore.data.map { it.settings }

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

suspend fun PcapsRepository.activatePcap(pcap: Pcap) {
    pcapStore.updateData { PcapActivateLambda(this, pcap)(it) }
}

suspend fun PcapsRepository.deactivatePcap(pcap: Pcap) {
    pcapStore.updateData { PcapDeactivateLambda(this, pcap)(it) }
}

/** Stores the pcap when its file is present; whether it is now stored. */
suspend fun PcapsRepository.ensurePcapFile(pcap: Pcap) {
    importPcap(pcap.copy(state = PcapState.DOWNLOADED), pcap.id)
}

/** Makes the pcap's file available; whether it is stored afterwards. */
suspend fun PcapsRepository.downloadPcap(pcap: Pcap): Boolean {
    ensurePcapFile(pcap)
    return pcapStore.data.first().downloadedPcaps.any { it.id == pcap.id && it.network == pcap.network }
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
