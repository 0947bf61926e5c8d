/*
 * Describes a named date range listed under a weekly schedule's exceptions, with its own schedule
 * type and days.
 */
package com.prinelio.core.model.remote.cm.place.hours

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class CMScheduleException(
    val name: String,
    @JsonProperty("start_date")
    val startDate: String,
    @JsonProperty("end_date")
    val endDate: String,
    val type: WeeklyScheduleType,
    val days: List<CMDailySchedule> = emptyList()
)
