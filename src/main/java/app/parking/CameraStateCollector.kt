package app.parking

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector of CameraStateObserver: each distinct camera projection is stored in [state].
 */
internal class CameraStateCollector(private val state: MutableState<*>) : FlowCollector<Any?> {
    /**
     * Every emitted value is written, null included; this collector does not drop equal values.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        (state as MutableState<Any?>).value = value
    }
}
