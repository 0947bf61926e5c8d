/*
 * Stops an active pcap recording or playback from the debug settings. It reads the settings once,
 * writes two pcap data store updates in order, tears the session down by one of two paths, then
 * schedules a status refresh.
 */
package app.debug.ui

import androidx.lifecycle.viewModelScope

import com.prinelio.core.model.store.PcapSettings
import com.prinelio.core.ui.debug.DebugSettingsViewModel
import com.prinelio.core.ui.debug.UpdatePcapStatus
import com.prinelio.core.ui.debug.captureStarted

import app.coroutines3.PcapSettingsToggleLambda
import app.coroutines3.PcapSettingsUpdateLambda

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class StopPcapPlaybackAction : suspend (CoroutineScope) -> Unit {
    private val viewModel: DebugSettingsViewModel

    constructor(viewModel: DebugSettingsViewModel) {
        this.viewModel = viewModel
    }

    override suspend operator fun invoke(scope: CoroutineScope) {
        // first() suspends until the flow emits; a null value ends the action with nothing
        // written.
        val settings: PcapSettings =
            viewModel.pcapSettingsFlow.first() ?: return
        // Continues when either mode is on; with both flags false nothing changes.
        if (!settings.isInPcapRecordingMode && !settings.isInPcapPlaybackMode) {
            return
        }
        viewModel.pcapsRepository.pcapDataStore.updateData(PcapSettingsToggleLambda(false, null))
        viewModel.pcapsRepository.pcapDataStore.updateData(PcapSettingsUpdateLambda(true, null))
        // When a capture was started, the view model's reset handles teardown; otherwise capture
        // and playback are both stopped on the location service directly.
        if (viewModel.pcapsRepository.captureStarted) {
            viewModel.resetPcap()
        } else {
            viewModel.locationRepository.locationService.stopCapture()
            viewModel.locationRepository.locationService.stopPcapPlayback()
        }
        viewModel.viewModelScope.launch { UpdatePcapStatus(viewModel)() }
    }
}
