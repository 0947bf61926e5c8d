/*
 * Passes each change-data state's selected environment on to a wrapped collector.
 */
package com.prinelio.core.ui.debug.data

import com.prinelio.core.model.db.environment.Environment

import kotlinx.coroutines.flow.FlowCollector

class CurrentEnvironmentCollector(
    private val downstream: FlowCollector<Environment?>
) : FlowCollector<ChangeDataViewModel.ChangeDataState> {

    override suspend fun emit(state: ChangeDataViewModel.ChangeDataState) {
        // One emission per state, including null and repeated values.
        downstream.emit(state.selectedEnvironment)
    }
}
