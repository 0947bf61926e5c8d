/*
 * One day's open and close times, kept as unparsed non-null strings; unknown JSON fields are
 * ignored when Jackson reads it.
 */
package com.prinelio.client.data.model.api.availability

import android.annotation.SuppressLint
import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
@SuppressLint("ParcelCreator")
data class DailyScheduleEntry(
    val open: String,
    val close: String
)
