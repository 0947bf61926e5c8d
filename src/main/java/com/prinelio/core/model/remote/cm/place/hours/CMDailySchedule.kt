/*
 * Pairs a Weekday with its opening intervals; it has no ignoreUnknown annotation, so unknown
 * fields follow the mapper's own setting.
 */
package com.prinelio.core.model.remote.cm.place.hours

data class CMDailySchedule(
    val day: Weekday,
    val hours: List<CMDailyScheduleEntry>
)
