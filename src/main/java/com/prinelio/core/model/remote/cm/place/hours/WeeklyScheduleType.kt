/*
 * Lets Jackson convert between these schedule kinds and their lowercase JSON strings.
 */
package com.prinelio.core.model.remote.cm.place.hours

import com.fasterxml.jackson.annotation.JsonProperty

enum class WeeklyScheduleType {
    @JsonProperty("none")
    NONE,

    @JsonProperty("always_open")
    ALWAYS_OPEN,

    /**
     * The JSON value is closed, not always_closed, unlike ALWAYS_OPEN whose JSON value matches its
     * name.
     */
    @JsonProperty("closed")
    ALWAYS_CLOSED,

    @JsonProperty("daylight")
    DAYLIGHT,

    @JsonProperty("defined")
    DEFINED,
}
