/*
 * Pairs a ttl value with a list of per-place WaitTime entries.
 */
package com.prinelio.core.model.remote.api.waittime

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class WaitTimeResponse(
    var ttl: Number,
    var places: List<WaitTime>
)
