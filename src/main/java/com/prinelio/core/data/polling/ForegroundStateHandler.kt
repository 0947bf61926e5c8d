@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.prinelio.core.data.polling

import com.prinelio.core.platform.GZLog
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import polling.coroutines.clearDataJob

/** Handles the application's foreground state changes. */
class ForegroundStateHandler<T>(private val source: NetworkDataSource<T>) {

    /**
     * Foreground state is stored before any branch so that work started here sees the new value.
     */
    suspend fun handle(inForeground: Boolean): Unit {
        val source = this.source
        // Track the app's foreground state.
        source.forceUpdate = inForeground
        val op = source.inactivityOperation
        if (inForeground) {
            // If we are returning to the foreground, cancel any pending data unloading.
            if (op is InactivityOperation.UnloadAfterInactivity) {
                GZLog.OnDevice.debug("Cancelled clearing data for ${source.currentUrl}")
                // Cancels the pending unload started on the last trip to the background, so the
                // data survives a quick return.
                source.clearingJob?.cancel()
                source.clearingJob = null
                // Cleared so a clear that is already running sees no observers left.
                source.hasObservers = false
            }
            // Resume the source's work now that the app is in the foreground.
            source.onInactive()
        } else {
            when (op) {
                is InactivityOperation.ClearDataImmediately -> {
                    GZLog.OnDevice.debug("Clearing data immediately for ${source.currentUrl}")
                    // Reset to the default value only when forceUpdate holds; otherwise keep the data.
                    source._state.update {
                        // With forceUpdate false the flow keeps its current value, so
                        // this branch only logs.
                        if (source.forceUpdate) source.defaultValue() else it
                    }
                }
                is InactivityOperation.UnloadAfterInactivity -> {
                    // When going to the background, start the timer to unload data after the grace period.
                    GZLog.OnDevice.debug(
                        "Clearing data in ${op.inactivityPeriod.inWholeSeconds} seconds for ${source.currentUrl}"
                    )
                    // Set before launching so clearDataJob's hasObservers check sees true from its
                    // first read.
                    source.hasObservers = true
                    // Kept so a later foreground call can cancel this job before the grace period
                    // ends.
                    source.clearingJob =
                        source.applicationScope.launch {
                            clearDataJob(
                                gracePeriod = op.inactivityPeriod,
                                hasObservers = { source.hasObservers },
                                onInactive = {},
                                clear = { source._state.update { source.defaultValue() } }
                            )
                        }
                }
                // Polling sources use this, so going to the background changes nothing here.
                InactivityOperation.NoOp -> {
                    // No operation needed for NoOp.
                }
            }
        }
    }
}
