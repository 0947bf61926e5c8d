/*
 * Turns a stream of change-data states into a stream of their selected channel by routing the
 * source through SelectedChannelCollector.
 */
package com.prinelio.core.ui.debug.data

import com.prinelio.core.ui.debug.data.ChangeDataViewModel.ChangeDataState

import com.prinelio.core.model.remote.api.discovery.DataChannelMetadata

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SelectedChannelFlow(
    private val source: Flow<ChangeDataState>
) : Flow<DataChannelMetadata?> {
    //LocationFlow -> Flow<ChangeDataViewModel.ChangeDataState> -> DataChannelMetadata

    override suspend fun collect(collector: FlowCollector<DataChannelMetadata?>) {
        // Each collect restarts the source, and nothing is cached or deduplicated.
        source.collect(SelectedChannelCollector(collector))
    }
}
