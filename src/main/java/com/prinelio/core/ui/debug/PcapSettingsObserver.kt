/*
 * Toggles PCAP recording or playback, depending on which mode the current PCAP settings select.
 * Settings are read once, and nothing happens when they are null or select neither mode. In
 * recording mode an active capture is stopped; otherwise an off-site location blocks the start,
 * and an on-site location launches StartPcapRecording. In playback mode a playing pcap is stopped;
 * otherwise playback of the first stored pcap begins. The shared pcapStatus is adjusted only when
 * it already holds the matching variant.
 */
package com.prinelio.core.ui.debug

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class PcapSettingsObserver(
    private val viewModel: DebugSettingsViewModel
) {
    suspend operator fun invoke() {
        val pcapStatus = viewModel.pcapStatus
        val pcapsRepository = viewModel.pcapsRepository
        val pcapSettings = viewModel.pcapSettingsFlow.first() ?: return
        if (pcapSettings.isInPcapRecordingMode) {
            // A second call while a capture is running acts as the stop half of the toggle.
            if (pcapsRepository.captureStarted) {
                viewModel.stopRecording()
                return
            }

            val locationRepository = viewModel.locationRepository
            val location = locationRepository.locationStateFlow.value
            if (location.isOffSite()) {
                viewModel.offSiteState.value = true
                // Only a Capture status is touched; any other variant is left unchanged.
                val capture = pcapStatus.value as? DebugSettingsViewModel.PcapStatus.Capture
                if (capture != null) {
                    pcapStatus.value = capture.copy(isRecording = false)
                }
                return
            }

            viewModel.offSiteState.value = false

            // The location is read again after the off-site check, and that value is passed to
            // StartPcapRecording.
            val currentLocation = locationRepository.locationStateFlow.value
            // Recording starts in a separate coroutine on viewModelScope, so this call returns
            // without waiting for the capture to begin.
            viewModel.viewModelScope.launch {
                StartPcapRecording(viewModel, currentLocation)()
            }
        } else if (pcapSettings.isInPcapPlaybackMode) {
            // This is read before the branch so that isPlaybackAvailable reports whether any
            // stored pcap exists in both branches.
            val firstPcap = pcapsRepository.pcapFlow.first().firstOrNull()
            if (pcapsRepository.playingPcap != null) {
                // Clearing playingPcap here makes the next call take the start-playback branch.
                pcapsRepository.playingPcap = null

                pcapsRepository.locationRepository.stopPlayback()
                val playback = pcapStatus.value as? DebugSettingsViewModel.PcapStatus.Playback
                if (playback != null) {
                    pcapStatus.value =
                        playback.copy(isPlaying = false, isPlaybackAvailable = firstPcap != null)
                }
            } else {
                val playback = pcapStatus.value as? DebugSettingsViewModel.PcapStatus.Playback
                if (playback != null) {
                    pcapStatus.value =
                        playback.copy(isPlaying = true, isPlaybackAvailable = firstPcap != null)
                }
                // The status is marked as playing first, and replay of the first stored pcap is
                // then started only when one exists.
                if (firstPcap != null) {
                    pcapsRepository.replayPcap(firstPcap)
                }
            }
        }
    }
}
