/*
 * A cold flow deriving the indoor map from each navigation control state: every collect starts its
 * own collection of source through IndoorNavFragmentMapCollector wrapped around the downstream
 * collector.
 */
package com.prinelio.core.ui.nav

import com.prinelio.core.ui.nav.IndoorNavViewModel

import com.prinelio.core.ui.places.map.MapType

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Exposes only the indoor map of each control state, so collectors never see the full state.
 */
class ControlStateIndoorMapFlow(val source: Flow<IndoorNavViewModel.IndoorNavControlState>) : Flow<MapType.IndoorMap?> {
  override suspend fun collect(collector: FlowCollector<MapType.IndoorMap?>) = source.collect(IndoorNavFragmentMapCollector(collector))
}
