/*
 * States a wait-time entry can report, each bound to its lowercase JSON string.
 */
package com.prinelio.client.data.model.api.waittime

import com.fasterxml.jackson.annotation.JsonProperty

enum class WaitTimeState{
    @JsonProperty("open") OPEN,
    @JsonProperty("closed") CLOSED,
    @JsonProperty("ok") OK,
    @JsonProperty("error") ERROR
}
