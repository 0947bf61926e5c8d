/*
 * Tears down the pcap session unless recording mode is on. It reads the settings once, writes two
 * pcap data store updates that both pass true, then either resets the pcap or stops the location
 * service's capture and playback, and schedules a status refresh.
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

class StopPcapSessionsAction : suspend (CoroutineScope) -> Unit {
    private val viewModel: DebugSettingsViewModel

    constructor(viewModel: DebugSettingsViewModel) {
        this.viewModel = viewModel
    }

    override suspend operator fun invoke(scope: CoroutineScope) {
        val settings: PcapSettings =
            viewModel.pcapSettingsFlow.first() ?: return
        // With recording mode off the action runs even if playback mode is also off.
        if (settings.isInPcapRecordingMode) {
            return
        }
        // The two writes run in sequence: the second is issued only after the first call returns.
        viewModel.pcapsRepository.pcapDataStore.updateData(PcapSettingsToggleLambda(true, null))
        viewModel.pcapsRepository.pcapDataStore.updateData(PcapSettingsUpdateLambda(true, null))
        if (viewModel.pcapsRepository.captureStarted) {
            viewModel.resetPcap()
        } else {
            viewModel.locationRepository.locationService.stopCapture()
            viewModel.locationRepository.locationService.stopPcapPlayback()
        }
        viewModel.viewModelScope.launch { UpdatePcapStatus(viewModel)() }
    }
}
