package com.prinelio.core.ui.providers

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/** Keeps a state flow for as long as its view model lives. */
private class RetainedState<T>(val flow: MutableStateFlow<T>) : AutoCloseable {
    /**
     * Holds nothing to release; it exists so the flow can be kept as a keyed view model closeable.
     */
    override fun close() = Unit
}

/**
 * The state flow this view model keeps under [key], created with [initial] on first use; every
 * later call returns the same flow.
 */
fun <T> ViewModel.retainedState(key: String, initial: () -> T): MutableStateFlow<T> {
    // Only the first call per key runs initial. One key must always be used with one value type,
    // since the stored flow is not type-checked.
    getCloseable<RetainedState<T>>(key)?.let { return it.flow }
    val flow = MutableStateFlow(initial())
    addCloseable(key, RetainedState(flow))
    return flow
}
