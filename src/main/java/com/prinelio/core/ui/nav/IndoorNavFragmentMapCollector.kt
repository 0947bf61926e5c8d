/*
 * Turns a flow of control states into their visibleMap values, passing each one on downstream,
 * including null.
 */
package com.prinelio.core.ui.nav

import com.prinelio.core.ui.places.map.MapType

import kotlinx.coroutines.flow.FlowCollector

class IndoorNavFragmentMapCollector<T : IndoorNavViewModel.IndoorNavControlState>(val downstream: FlowCollector<MapType.IndoorMap?>) : FlowCollector<T> {

    override suspend fun emit(value: T) = downstream.emit(value.visibleMap)
}
