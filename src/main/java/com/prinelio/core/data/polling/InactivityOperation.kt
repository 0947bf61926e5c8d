/*
 * Policies that a network data source uses to decide whether its cached state may be reset; only
 * the unload variant carries a period, which is zero by default.
 */
package com.prinelio.core.data.polling

import androidx.compose.runtime.internal.StabilityInferred
import kotlin.time.Duration
import kotlin.time.Duration.Companion.nanoseconds

@StabilityInferred(parameters = 0)
sealed class InactivityOperation {
    data object NoOp : InactivityOperation()
    data object ClearDataImmediately : InactivityOperation()
    data class UnloadAfterInactivity(val inactivityPeriod: Duration = 0L.nanoseconds) : InactivityOperation()
}
