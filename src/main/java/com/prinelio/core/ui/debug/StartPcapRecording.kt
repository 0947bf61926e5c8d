/*
 * Starts a PCAP capture tagged with the given location. It builds a NewPcap record from the
 * location label, device description, user name and current time, and hands that record to the
 * repository. It then launches a PcapDurationTicker and marks a Capture status as recording. The
 * capture is started before the ticker and before the status change.
 */
package com.prinelio.core.ui.debug

import android.os.Build
import androidx.lifecycle.viewModelScope
import app.debug.ui.PcapDurationTicker
import com.prinelio.ips.GZMLocation
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.datetime.Clock
import com.prinelio.core.model.remote.api.pcap.NewPcap

class StartPcapRecording(
    private val viewModel: DebugSettingsViewModel,
    private val location: GZMLocation,
) {
    suspend operator fun invoke() {
        val pcapsRepository = viewModel.pcapsRepository
        val appControlsRepository = viewModel.appControlsRepository

        // Build the location label
        val locationId = pcapsRepository.buildLocationLabel(location, null)

        val appVersion = com.prinelio.core.data.repository.AppControlsRepository.deviceDescription()
        val pcapSettings = viewModel.pcapSettingsFlow.first()
        // Fall back to the device fingerprint when no user name is set
        val pcapUsername = pcapSettings?.pcapUsername
            ?.takeIf { it.isNotBlank() }
            ?: Build.FINGERPRINT
            ?: "Unknown ID"

        val newPcap = NewPcap(
            name = viewModel.environmentInfo.environment,
            siteId = if (location.isOffSite()) -1 else location.siteId,
            location = locationId,
            modulations = emptyList(),
            mobileDevice = appVersion,
            mobileDeviceId = pcapUsername,
            startTime = Clock.System.now()
        )
        pcapsRepository.startCapture(newPcap)

        // The ticker runs in its own coroutine on viewModelScope, so it ends when that scope is
        // cancelled.
        viewModel.viewModelScope.launch {
            PcapDurationTicker(viewModel)()
        }

        // The recording flag is set only if the status already holds the Capture variant.
        val capture = viewModel.pcapStatus.value as? DebugSettingsViewModel.PcapStatus.Capture
        if (capture != null) {
            viewModel.pcapStatus.value = capture.copy(isRecording = true)
        }
    }

}
