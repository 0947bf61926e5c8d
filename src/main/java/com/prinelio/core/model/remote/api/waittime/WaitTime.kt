/*
 * Describes the wait at one place, read from JSON with unknown keys ignored, and passable between
 * Android components as a Parcelable.
 */
package com.prinelio.core.model.remote.api.waittime

import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.parcelize.Parcelize

@JsonIgnoreProperties(ignoreUnknown = true)
@Parcelize
@StabilityInferred(parameters = 0)
data class WaitTime(
    @JsonProperty("place_id")
    val placeId: Int,
    @JsonProperty("wait_minutes")
    val waitMinutes: Int,
    val state: WaitTimeState,
) : Parcelable {

    /**
     * Yields waitMinutes only when state is OK. OPEN, CLOSED or ERROR give null, so ERROR with 15
     * minutes gives null.
     */
    internal val waitTimeMinsNullable: Int?
        get() = if (state == WaitTimeState.OK) {
            waitMinutes
        } else {
            null
        }
}
