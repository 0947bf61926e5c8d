package com.prinelio.core.ui.places.map.indoor

import kotlinx.coroutines.flow.FlowCollector

/** Observes the indoor map's pending selection for the fragment; the map draws no overlay of its own for it. */
class OverlayCollector(private val fragment: IndoorMapFragment) : FlowCollector<Any?> {
    /**
     * Each value is accepted and dropped, and emit returns at once without suspending.
     */
    override suspend fun emit(value: Any?) {}
}
