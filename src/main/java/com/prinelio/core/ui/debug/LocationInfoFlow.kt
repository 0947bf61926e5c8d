/*
 * Turns location states into LocationInfo by collecting source.flow with a LocationInfoCollector
 * that holds the downstream collector and the debug view model.
 */
package com.prinelio.core.ui.debug

import flows.FlowHolder

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Acts as a map over source.flow: nothing runs until collect is called, and each collector starts
 * a fresh upstream collection.
 */
class LocationInfoFlow(
    val source: FlowHolder,
    val debugSettingsViewModel: DebugSettingsViewModel
) : Flow<DebugSettingsViewModel.LocationInfo> {

    override suspend fun collect(collector: FlowCollector<DebugSettingsViewModel.LocationInfo>) {
        source.flow.collect(LocationInfoCollector(collector, debugSettingsViewModel))
    }
}
