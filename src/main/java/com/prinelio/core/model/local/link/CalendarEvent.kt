/*
 * Holds an event's time span in milliseconds, a required description, and an optional title and
 * location.
 */
package com.prinelio.core.model.local.link

data class CalendarEvent(
    val startMillis: Long,
    val endMillis: Long,
    val title: String? = null,
    val location: String? = null,
    val description: String,
)
