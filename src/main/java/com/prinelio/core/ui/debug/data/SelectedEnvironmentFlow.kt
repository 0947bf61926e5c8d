/*
 * Turns a stream of change-data states into a stream of their selected environment by routing the
 * source through CurrentEnvironmentCollector.
 */
package com.prinelio.core.ui.debug.data

import com.prinelio.core.ui.debug.data.ChangeDataViewModel.ChangeDataState

import com.prinelio.core.model.db.environment.Environment

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SelectedEnvironmentFlow(
    private val source: Flow<ChangeDataState>
) : Flow<Environment?> {
    //LocationFlow -> Flow<ChangeDataViewModel.ChangeDataState> -> Environment

    override suspend fun collect(collector: FlowCollector<Environment?>) {
        // Every collect starts its own pass over the source.
        source.collect(CurrentEnvironmentCollector(collector))
    }
}
