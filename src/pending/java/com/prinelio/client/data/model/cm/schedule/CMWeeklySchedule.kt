package com.prinelio.client.data.model.cm.schedule

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/** Weekly schedule containing type and optional daily schedules. */
@JsonIgnoreProperties(ignoreUnknown = true)
data class CMWeeklySchedule(val type: WeeklyScheduleType, val days: List<List<CMDailyScheduleEntry>>?)
