/*
 * Replays a pcap for the selected site when playback mode calls for it, then puts the location
 * service into IPS navigation mode. Each early return also sets that mode, so nothing is replayed
 * unless playback mode is on, a site is selected, and either restart is forced or no pcap is
 * playing.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.indoor

import com.prinelio.core.ui.indoor.window.IndoorMapWindowViewModel
import kotlinx.coroutines.flow.firstOrNull

class IndoorMapPcapSync(
    private val model: IndoorMapWindowViewModel
) {
    suspend operator fun invoke() {
        val pcap = model.pcapsFlow.firstOrNull()
        if (pcap == null || !pcap.isInPcapPlaybackMode) {
            model.locationRepository.locationService.setIPSNavMode()
            return
        }

        if (!pcap.isForcePcapRestartEnabled && model.pcapsRepository.getPlayingPcap() != null) {
            model.locationRepository.locationService.setIPSNavMode()
            return
        }

        val siteId = model.selectedSiteId ?: run {
            model.locationRepository.locationService.setIPSNavMode()
            return
        }
        val currentPcap = model.pcapsRepository.getPcapById(siteId.toInt())
        val foundPcap = model.pcapsRepository.findPcapById(siteId.toInt())
        val newPcap = model.pcapsRepository.getDefaultPcap(siteId.toInt())
        // Prefers an existing pcap, else imports the site default before replaying it.
        val pcapToPlay = currentPcap ?: foundPcap ?: run {
            model.pcapsRepository.importPcap(newPcap, siteId.toInt())
            newPcap
        }

        pcapToPlay?.also { model.pcapsRepository.replayPcap(it) }
        model.locationRepository.locationService.setIPSNavMode()
    }
}
