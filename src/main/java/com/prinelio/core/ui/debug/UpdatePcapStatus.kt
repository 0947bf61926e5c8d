/*
 * Rebuilds the shared pcapStatus from the PCAP settings and the repository state. Playback mode
 * produces a Playback status, recording mode produces a Capture status, and any other mode
 * produces Off. Returns early, leaving the status untouched, when the settings are null. The
 * repository values are read once, before branching, and each update replaces the whole status
 * value without looking at the previous one.
 */
package com.prinelio.core.ui.debug

import com.prinelio.core.platform.GZLog
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

class UpdatePcapStatus(
    private val viewModel: DebugSettingsViewModel
) {
    suspend operator fun invoke() {
        val pcapSettings = viewModel.pcapSettingsFlow.first() ?: return

        GZLog.OnDevice.instance.debug("updateDebugPcapStatusUi", null)

        val pcapsRepository = viewModel.pcapsRepository
        val placesRepository = viewModel.placesRepository
        val pcapStatus = viewModel.pcapStatus
        val firstPcap = pcapsRepository.pcapFlow.first().firstOrNull()
        val playingPcap = pcapsRepository.playingPcap
        val captureStarted = pcapsRepository.captureStarted
        if (pcapSettings.isInPcapPlaybackMode) {
            if (playingPcap == null) {
                val isPlaybackAvailable = firstPcap != null
                // When no pcap is stored, the site is looked up with -1. Any missing site name is
                // shown as "Unknown".
                val siteName = placesRepository.getSite(firstPcap?.site ?: -1)?.name ?: "Unknown"
                pcapStatus.update {
                    // Notes come from the parsed user notes first, then the raw notes, and
                    // otherwise an empty string.
                    val notes = firstPcap?.parsedNotes?.userNotes ?: firstPcap?.notes ?: ""
                    DebugSettingsViewModel.PcapStatus.Playback(
                        siteName = siteName,
                        notes = notes,
                        isPlaybackAvailable = isPlaybackAvailable,
                        isPlaying = false
                    )
                }
            } else {
                // While a pcap is playing, the status describes that pcap rather than the first
                // stored one, and it is always marked available and playing.
                val siteName = placesRepository.getSite(playingPcap.site)?.name ?: "Unknown"
                pcapStatus.update {
                    val notes = playingPcap.parsedNotes.userNotes
                    DebugSettingsViewModel.PcapStatus.Playback(
                        siteName = siteName,
                        notes = notes,
                        isPlaybackAvailable = true,
                        isPlaying = true
                    )
                }
            }
        } else if (pcapSettings.isInPcapRecordingMode) {
            pcapStatus.update {
                // isRecording mirrors whether the repository reports an active capture.
                DebugSettingsViewModel.PcapStatus.Capture(isRecording = captureStarted)
            }
        } else {
            pcapStatus.update { DebugSettingsViewModel.PcapStatus.Off }
        }
    }
}
