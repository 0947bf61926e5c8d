/*
 * Holds a place's weekly hours as a schedule type plus per-day entries and dated exceptions, which
 * default to empty lists when left out at construction.
 */
package com.prinelio.core.model.remote.cm.place.hours

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class CMWeeklySchedule(
    val type: WeeklyScheduleType,
    val days: List<CMDailySchedule> = emptyList(),
    val exceptions: List<CMScheduleException> = emptyList()
)
