/*
 * Location is a Jackson-mapped model of a place: its coordinates, address, contact numbers,
 * providers and weekly hours. It also turns those hours into a localized open or closed message.
 * getOpenTime first picks a message from the schedule type. For day-based schedules it checks
 * today's slots, then yesterday's last slot reaching past midnight, then searches up to seven days
 * ahead for the next opening. isLocationOpen reduces that message to a boolean.
 */
package com.prinelio.client.data.model.api.availability

import android.content.Context
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.prinelio.client.data.model.cm.schedule.CMWeeklySchedule
import com.prinelio.client.data.model.cm.schedule.WeeklyScheduleType
import core.common.utils.date.DateFormatter
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import org.unchealthcare.go.R

/**
 * Unknown JSON properties are ignored when reading, and null properties are left out when writing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(value = JsonInclude.Include.NON_NULL)
data class Location (
    val id: Int,
    val lat: Double,
    val lng: Double,
    val distance: Double,
    val type: LocationTypeEnum,
    val description: String?,
    val name: String,
    val city: String?,
    val state: String?,
    val zip: String?,
    val street1: String?,
    val street2: String?,
    val phone: String?,
    val fax: String?,

    var waitTime: Int = -1,
    var providers: List<Provider>?,
    var navigation: CareProviderNavigation?,

    val hours: CMWeeklySchedule?,

    // The days on which this location has availability
    var daysWithAvailability: MutableList<Int> = mutableListOf(),
    var sortedAppointmentList: MutableList<LocationAppointment> = mutableListOf()
    ) {

    /**
     * This field and the two below are excluded from JSON, so they keep their defaults after
     * deserialization.
     */
    @JsonIgnore
    var soonestProvider: Provider? = null

    @JsonIgnore
    var appointmentMap: HashMap<Date, LocationAppointment> = hashMapOf()

    /**
     * Defaults to the moment the object is created.
     */
    @JsonIgnore
    var soonestAvailability = Date()


    // Get the index (0-6 Sunday to Saturday) of a day relative to today.
    private fun getIndexFromToday(amt: Int): Int {
        val today = Calendar.getInstance()
        // DAY_OF_WEEK runs from 1 (Sunday) to 7, so subtracting 1 gives the 0 to 6 index used for
        // the days list.
        val todayIdx = today.get(Calendar.DAY_OF_WEEK) - 1 // Sunday = 0
        val idxFromToday = todayIdx + amt
        // Only one week of wrap is applied. From Saturday (6), amt 3 gives 9, which becomes 2
        // (Tuesday). From Sunday (0), amt -1 gives -1, which becomes 6.
        return when {
            idxFromToday < 0 -> idxFromToday + 7
            idxFromToday > 6 -> idxFromToday - 7
            else -> idxFromToday
        }
    }

    fun getOpenTime(context: Context) : String {
        // If hours is null or the type matches no branch, the result is an empty string.
        return when (hours?.type) {
            WeeklyScheduleType.ALWAYS_OPEN -> context.resources.getString(R.string.always_open)
            WeeklyScheduleType.ALWAYS_CLOSED -> context.resources.getString(R.string.closed)
            WeeklyScheduleType.DAYLIGHT -> context.resources.getString(R.string.open_during_daylight)
            WeeklyScheduleType.USE_DAYS -> {
                val days = hours.days
                if (days != null) {
                    val now = Date()
                    var today = days[getIndexFromToday(0)]
                    if (today.isNotEmpty()) {
                        val firstToday = today[0]
                        // Today's first slot has not opened yet, so the current time can only be
                        // inside yesterday's last slot.
                        if (DateFormatter.isBeforeTime(now, firstToday.open, 0)) {
                            // It is before the open time, but maybe open from yesterday
                            val yesterday = days[getIndexFromToday(-1)]
                            if (yesterday.isEmpty()) {
                                return String.format(context.resources.getString(R.string.closed_until), DateFormatter.formatTime(firstToday.open))
                            }
                            val lastYesterday = yesterday.last()
                            if (DateFormatter.isWithinTimes(now, lastYesterday.open, lastYesterday.close, -1)) {
                                return String.format(context.resources.getString(R.string.open_until), DateFormatter.formatTime(lastYesterday.close))
                            }
                            // It's neither open today, or open yesterday, we know the open now time
                            return String.format(context.resources.getString(R.string.closed_until), DateFormatter.formatTime(firstToday.open))
                        }
                        // Slots are checked in list order, and the first one that is upcoming or
                        // current decides the message.
                        for (dailyOpenItem in today) {
                            // Which open slot today, if any among todays are upcoming?
                            if (DateFormatter.isBeforeTime(now, dailyOpenItem.open, 0)) {
                                return String.format(context.resources.getString(R.string.closed_until), DateFormatter.formatTime(dailyOpenItem.open))
                            }
                            if (DateFormatter.isWithinTimes(now, dailyOpenItem.open, dailyOpenItem.close, 0)) {
                                return String.format(context.resources.getString(R.string.open_until), DateFormatter.formatTime(dailyOpenItem.close))
                            }
                        }
                    }
                    // The last of yesterday sometimes extends into today
                    val yesterday = days[getIndexFromToday(-1)]
                    if (yesterday.isNotEmpty()) {
                        val lastItem = yesterday.last()
                        if (DateFormatter.isWithinTimes(now, lastItem.open, lastItem.close, -1)) {
                            return String.format(context.resources.getString(R.string.open_until), DateFormatter.formatTime(lastItem.close))
                        }
                    }
                    // We have to now search forward, and we know that today is closed
                    for (x in 1..7) {
                        val dayIdx = getIndexFromToday(x)
                        val someDay = days[dayIdx]
                        if (someDay.isNotEmpty()) {
                            val openItem = someDay[0]
                            // The open time is read as an "HHmm" string, so "0830" gives hour 8
                            // and minute 30.
                            val openHour = openItem.open.substring(0..1).toInt()
                            val openMinute = openItem.open.substring(2..3).toInt()
                            val openCal = Calendar.getInstance()
                            openCal.set(Calendar.HOUR_OF_DAY, openHour)
                            openCal.set(Calendar.MINUTE, openMinute)
                            openCal.set(Calendar.SECOND, 0)
                            openCal.set(Calendar.MILLISECOND, 0)
                            if (x != 0) {
                                // Moves the date forward by x days while keeping the time of day.
                                // From Monday with x = 2, the result is Wednesday at the opening
                                // time.
                                openCal.add(Calendar.DATE, x)
                            }
                            // With an English locale the output looks like "Wed, 8:30 AM".
                            val formatter = SimpleDateFormat("EEE, h:mm a", Locale.getDefault())
                            return String.format(context.resources.getString(R.string.closed_until), formatter.format(openCal.time))
                        }
                    }
                }
                ""
            }
            else -> ""
        }
    }

    /**
     * Returns true whenever the localized message contains "open" in any case. The result
     * therefore depends on the wording of the chosen string resource in the current locale.
     */
    fun isLocationOpen(context: Context) : Boolean {
        return getOpenTime(context).contains("open", ignoreCase = true)
    }
}
