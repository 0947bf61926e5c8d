/*
 * Replays the pcap for pcapId when playback mode is on and either forced restart is enabled or
 * nothing is playing.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.indoor.pcap

import com.prinelio.core.ui.indoor.IndoorMapVMHelper
import kotlinx.coroutines.flow.first

class PcapPlaybackLoader(
    private val helper: IndoorMapVMHelper,
    private val pcapId: Int
) {
    suspend fun load() {
        // A null settings value ends loading early.
        val settings = helper.pcapsFlow.first() ?: return

        val shouldLoad = settings.isInPcapPlaybackMode() &&
                (settings.isForcePcapRestartEnabled() ||
                        helper.pcapsRepository.getPlayingPcap() == null)

        if (!shouldLoad) return

        val playbackPcap = helper.pcapsRepository.getPcapById(pcapId)
        val restartPcap = helper.pcapsRepository.findPcapById(pcapId)
        val defaultPcap = helper.pcapsRepository.getDefaultPcap(pcapId)

        // Falls back from getPcapById to findPcapById, then imports and uses defaultPcap; a null
        // result replays nothing.
        val pcapToPlay = playbackPcap
            ?: restartPcap
            ?: defaultPcap.also { helper.pcapsRepository.importPcap(it, pcapId) }

        pcapToPlay?.let { helper.pcapsRepository.replayPcap(it) }
    }
}
