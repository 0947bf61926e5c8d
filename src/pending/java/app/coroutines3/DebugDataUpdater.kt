/*
 * Copies the debug data, replacing only its enabled flag with the argument.
 */
package app.coroutines3

import com.prinelio.core.model.store.DebugData

@Suppress("UNUSED_VARIABLE")
internal fun DebugDataUpdater(
    value: DebugData,
    enabled: Boolean,
): DebugData {
    return value.copy(enabled = enabled)
}
