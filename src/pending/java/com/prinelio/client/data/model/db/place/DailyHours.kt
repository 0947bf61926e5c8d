package com.prinelio.client.data.model.db.place

/**
 * One row per place and day; hours may hold several ranges for a day.
 */
data class DailyHours(val placeId: Int, val dayIndex: Int, val hours: List<HoursRange>)
