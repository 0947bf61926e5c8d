/*
 * Ends a pcap recording unless playback mode is active: it writes two pcap data store updates,
 * both with false, resets the pcap only if a capture was started, and schedules a status refresh.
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

class StopPcapRecordingAction : suspend (CoroutineScope) -> Unit {
    private val viewModel: DebugSettingsViewModel

    constructor(viewModel: DebugSettingsViewModel) {
        this.viewModel = viewModel
    }

    override suspend operator fun invoke(scope: CoroutineScope) {
        val settings: PcapSettings =
            viewModel.pcapSettingsFlow.first() ?: return
        // Unlike the playback stop, only playback mode blocks this; with neither mode on it still
        // writes both updates.
        if (settings.isInPcapPlaybackMode) {
            return
        }
        viewModel.pcapsRepository.pcapDataStore.updateData(PcapSettingsToggleLambda(false, null))
        viewModel.pcapsRepository.pcapDataStore.updateData(PcapSettingsUpdateLambda(false, null))
        if (viewModel.pcapsRepository.captureStarted) {
            viewModel.resetPcap()
        }
        // Launched on viewModelScope rather than the given scope, so invoke returns without
        // awaiting the refresh.
        viewModel.viewModelScope.launch { UpdatePcapStatus(viewModel)() }
    }
}
