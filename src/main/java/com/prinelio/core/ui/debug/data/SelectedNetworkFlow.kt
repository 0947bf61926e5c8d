/*
 * Turns a stream of change-data states into a stream of their selected network by routing the
 * source through SelectedNetworkCollector.
 */
package com.prinelio.core.ui.debug.data

import com.prinelio.core.ui.debug.data.ChangeDataViewModel.ChangeDataState

import com.prinelio.core.model.remote.api.environment.Network

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SelectedNetworkFlow(
    private val source: Flow<ChangeDataState>
) : Flow<Network?> {
    //LocationFlow -> Flow<ChangeDataViewModel.ChangeDataState> -> Network

    override suspend fun collect(collector: FlowCollector<Network?>) {
        // Errors and cancellation from the source reach the caller unchanged.
        source.collect(SelectedNetworkCollector(collector))
    }
}
