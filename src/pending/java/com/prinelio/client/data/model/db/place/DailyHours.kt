/*
 * Stores one place's opening-hour ranges for one day index, keyed by both.
 */
package com.prinelio.client.data.model.db.place

import androidx.room.Entity

@Entity(tableName = "PlaceHours", primaryKeys = ["placeId", "dayIndex"])
data class DailyHours(val placeId: Int, val dayIndex: Int, val hours: List<HoursRange>)
