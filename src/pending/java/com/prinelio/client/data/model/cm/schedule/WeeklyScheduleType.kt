/*
 * Lists the weekly schedule kinds; Jackson binds each to its annotated JSON string, which for two
 * constants differs from the constant name.
 */
package com.prinelio.client.data.model.cm.schedule

import com.fasterxml.jackson.annotation.JsonProperty

/** Types of weekly schedules. */
enum class WeeklyScheduleType {
    @JsonProperty("none") NONE,
    @JsonProperty("always_open") ALWAYS_OPEN,
    @JsonProperty("closed") ALWAYS_CLOSED,
    @JsonProperty("daylight") DAYLIGHT,
    @JsonProperty("defined") USE_DAYS
}
