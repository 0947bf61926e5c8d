/*
 * Passes each change-data state's selected channel metadata on to a wrapped collector.
 */
package com.prinelio.core.ui.debug.data

import com.prinelio.core.model.remote.api.discovery.DataChannelMetadata

import kotlinx.coroutines.flow.FlowCollector

class SelectedChannelCollector(
    private val downstream: FlowCollector<DataChannelMetadata?>
) : FlowCollector<ChangeDataViewModel.ChangeDataState> {

    override suspend fun emit(state: ChangeDataViewModel.ChangeDataState) {
        // Suspends until downstream accepts the value, so the source is slowed to match.
        downstream.emit(state.selectedChannel)
    }
}
