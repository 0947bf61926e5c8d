/*
 * Passes each change-data state's selected network on to a wrapped collector.
 */
package com.prinelio.core.ui.debug.data

import com.prinelio.core.model.remote.api.environment.Network

import kotlinx.coroutines.flow.FlowCollector

class SelectedNetworkCollector(
    private val downstream: FlowCollector<Network?>
) : FlowCollector<ChangeDataViewModel.ChangeDataState> {

    override suspend fun emit(state: ChangeDataViewModel.ChangeDataState) {
        // May emit null, and equal values repeat unfiltered.
        downstream.emit(state.selectedNetwork)
    }
}
