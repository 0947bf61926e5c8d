package com.prinelio.core.model.local.place

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Holds the formatted text representing the hours of operation for a certain weekday.
 * For example, the "hoursText" is "8:00am - 5:00pm", and exceptionName is "Christmas Eve".
 */
@Parcelize
data class WeekdayHoursText(
    /**
     * Text describing the weekday. Can be "Mon", "Tues", "Weds", etc. or "Today", or a specific date like "9/28".
     */
    val label: String,

    /**
     * Text describing the opening hours on this weekday. For example "5:30am - 10:30pm".
     */
    val hoursText: String,

    /**
     * Name of the exception that affects this day, for example 'Christmas', or null if there is none.
     */
    val exceptionName: String? = null
) : Parcelable {
    /**
     * Full text describing the hours for this day. Will incorporate the exceptionName if present.
     */
    fun getFullHoursText(): String {
        // Without an exception this is just hoursText, e.g. "8:00am - 5:00pm"; with one the name
        // goes on its own line above, e.g. "Christmas Eve\n8:00am - 5:00pm". An empty
        // exceptionName is not null, so it still adds a leading newline.
        return if (exceptionName == null)
            hoursText
        else
            "$exceptionName\n$hoursText"
    }
}
