/*
 * Holds one opening interval whose open and close values stay raw strings and are not parsed as
 * times here.
 */
package com.prinelio.core.model.remote.cm.place.hours

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class CMDailyScheduleEntry(
    val open: String,
    val close: String
)
