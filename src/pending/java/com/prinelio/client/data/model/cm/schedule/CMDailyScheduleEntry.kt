package com.prinelio.client.data.model.cm.schedule

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/** Daily schedule entry containing open and close times. */
@JsonIgnoreProperties(ignoreUnknown = true)
data class CMDailyScheduleEntry(val open: String, val close: String)
