package app.melretra

import kotlinx.coroutines.flow.MutableStateFlow

internal object StateFlowUpdater {
    // Sets the flow to newValue only if it still holds oldValue.
    fun emitBoolean(
        value: Boolean,
        newValue: Boolean,
        flow: MutableStateFlow<Any?>,
        oldValue: Any?
    ): Boolean {
        // Returns false and leaves the flow untouched when it no longer equals oldValue.
        return flow.compareAndSet(oldValue, newValue)
    }
}
