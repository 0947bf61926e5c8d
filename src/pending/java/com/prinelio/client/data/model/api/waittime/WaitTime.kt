/*
 * One place's wait entry: place id, wait in minutes and a state, mapped from snake_case JSON keys.
 */
package com.prinelio.client.data.model.api.waittime

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class WaitTime(
        @JsonProperty("place_id") val placeId: Int,
        @JsonProperty("wait_minutes") val waitMinutes: Int,
        val state: WaitTimeState
)
