/*
 * Restarts pcap-driven navigation by first clearing the playback options. It then resets the
 * active pcap and location unless the settings force a restart. Finally it takes the repository's
 * active pcap for the configured map site and turns the destination in its notes into a pending
 * indoor-navigation place id.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.pcap.ui

import com.prinelio.core.data.repository.PcapsRepository
import com.prinelio.core.model.db.place.IndoorMapLocation
import com.prinelio.core.model.remote.api.pcap.Pcap
import com.prinelio.core.model.remote.api.pcap.PcapNotes
import com.prinelio.core.model.store.PcapSettings
import com.prinelio.core.ui.debug.pcap.PcapListViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

suspend fun RestartPlaybackCoroutine(viewModel: PcapListViewModel) {
    val pcapsRepository: PcapsRepository = viewModel.pcapsRepository
    viewModel.playbackOptions.update { null }
    val settings: PcapSettings? = pcapsRepository.pcapSettings.first()
    // With no settings stored, the active pcap and location are kept.
    if (settings != null && !settings.isForcePcapRestartEnabled) {
        pcapsRepository.activePcap = null
        pcapsRepository.locationRepository.reset()
    }
    // Without an active pcap, the pending place id is left unchanged.
    val pcap: Pcap = pcapsRepository.getActivePcap(viewModel.config.mapSiteId) ?: return
    // Resolve the place at the destination stored in the pcap notes
    viewModel.indoorNavPlaceId.update {
        val notes: PcapNotes = pcap.parsedNotes
        // Site, building and floor text that is not numeric throws NumberFormatException out of
        // this coroutine.
        val location = IndoorMapLocation(
            Integer.parseInt(notes.destinationSite),
            Integer.parseInt(notes.destinationBuilding),
            Integer.parseInt(notes.destinationFloor),
            notes.destinationMapKey,
        )
        viewModel.pcapsRepository.placeRepository.findPlaceId(location)
    }
}
