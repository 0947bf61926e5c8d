/*
 * Each call assigns a new map, which replaces any earlier value for the key. Mode 0 expects a
 * String key; other modes expect an Int key.
 */
package app.dashboard

import androidx.compose.runtime.MutableState

// Adds a key/value entry to the map held in the state.
class MapStateUpdater(private val state: MutableState<Map<Any, Int>>, private val mode: Int) :
    Function2<Any?, Any?, Unit> {

    override fun invoke(first: Any?, second: Any?) {
        when (mode) {
            0 -> {
                val key = first as String
                val value = second as Int
                state.value = state.value + Pair(key, value)
            }

            else -> {
                val key = first as Int
                val value = second as Int
                state.value = state.value + (key to value)
            }
        }
    }
}
