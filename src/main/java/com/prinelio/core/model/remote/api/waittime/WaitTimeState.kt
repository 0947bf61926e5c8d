/*
 * Wait-time states; Jackson maps the lowercase JSON strings open, closed, ok and error onto these
 * constants.
 */
package com.prinelio.core.model.remote.api.waittime

import com.fasterxml.jackson.annotation.JsonProperty

enum class WaitTimeState {
    @JsonProperty("open")
    OPEN,
    @JsonProperty("closed")
    CLOSED,
    @JsonProperty("ok")
    OK,
    @JsonProperty("error")
    ERROR
}
