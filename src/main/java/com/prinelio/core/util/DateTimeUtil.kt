package com.prinelio.core.util

import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred
import com.prinelio.core.R
import com.prinelio.core.platform.GZLog
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant

@StabilityInferred(parameters = 0)
class DateTimeUtil(private val context: Context) {

    /**
     * Read once per instance and cached, so a change to the device's 24-hour setting is not seen
     * until a new DateTimeUtil is created.
     */
    private val is24Hour : Boolean by lazy {
        android.text.format.DateFormat.is24HourFormat(context)
    }

    /** The device's 24-hour setting, read on first use. */
    val use24HourFormat: Lazy<Boolean> = lazy { android.text.format.DateFormat.is24HourFormat(context) }

    /**
     * Formats HHmm time string to current locale preference
     */
    fun formatHourMin(hourMin: String): String {
        // Input must be at least four digit characters, "HHmm"; shorter or non-numeric input
        // throws and falls through to the catch.
        return try {
            // In 24-hour mode the digits are only split, not validated, so "2575" becomes "25:75".
            if (is24Hour) {
                "${hourMin.substring(0, 2)}:${hourMin.substring(2, 4)}"
            } else {
                // SimpleDateFormat is not thread-safe and this instance is shared through the
                // companion, so concurrent calls can corrupt output.
                val dateFormat = displayTimeFormat

                // Create a calendar instance and set it to the time
                val now = Calendar.getInstance()
                // Keeps today's date and replaces only the time, e.g. "1430" gives today at
                // 14:30:00.000, formatted as "2:30 PM".
                now.setTimeToTimeString_HHmm(hourMin)

                // Add days if needed
                now.add(Calendar.DATE, 0)

                // Return formatted date
                dateFormat.format(now.time)
            }
        } catch (e: Exception) {
            // On any failure the caller gets the input back unchanged rather than an error.
            GZLog.External.log.reportException(e)
            hourMin
        }
    }

    companion object {
        /**
         * Parsed without a zone suffix, so every server time is read as CST; the Locale only
         * affects digit and name parsing.
         */
        private val serverDateTimeFormat by lazy {
            val dateFormat: SimpleDateFormat =
                    SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", java.util.Locale.getDefault())
            dateFormat.timeZone = TimeZone.getTimeZone("CST")
            dateFormat
        }

        /**
         * These formatters are created on first use and shared by all callers, which makes them
         * unsafe to use from several threads at once.
         */
        private val shortDateFormat by lazy { SimpleDateFormat("M/d/yy", java.util.Locale.getDefault()) }
        private val displayTimeFormat by lazy {
            SimpleDateFormat("h:mm a", java.util.Locale.getDefault())
        }
        private val longDateFormat by lazy { SimpleDateFormat("MMMM d, yyyy", java.util.Locale.getDefault()) }
        private val mediumDateFormat by lazy { SimpleDateFormat("MMM d, yyyy", java.util.Locale.getDefault()) }
        private val mediumDateTimeFormat by lazy {
            SimpleDateFormat("MMM d, yyyy h:mm a", java.util.Locale.getDefault())
        }

        /**
         * Returns a string in the format of "5 minutes ago", etc.
         * The maximum time difference "returned" is "days ago"
         * Returns "--" if the [Instant] is null
         */
        fun timeAgo(context: Context, instant: Instant?): String {
            // A null instant and anything a year old or more both display as "--".
            if (instant == null) return "--"
            // A future instant gives a negative difference, which falls into the minutes branch
            // with a negative count.
            val difference = Clock.System.now() - instant
            val daysAgo = difference.inWholeDays

            // Data from a year ago or more is shown as "--"
            if (daysAgo >= 365) {
                return "--"
            }

            // Whole units round down, e.g. 59 minutes 59 seconds shows as 59 minutes and 90
            // minutes shows as 1 hour.
            val totalMinutes = difference.inWholeMinutes
            val hours = difference.inWholeHours
            return when {
                totalMinutes < 60 -> {
                    val minutes = totalMinutes.toInt()
                    context.resources.getQuantityString(R.plurals.last_updated_minutes, minutes,
                            minutes)
                }
                hours < 24 -> {
                    val wholeHours = hours.toInt()
                    context.resources.getQuantityString(R.plurals.last_updated_hours, wholeHours,
                            wholeHours)
                }
                else -> {
                    // Days stay below 365 here, so toInt cannot overflow.
                    val days = daysAgo.toInt()
                    context.resources.getQuantityString(R.plurals.last_updated_days, days,
                            days)
                }
            }
        }

        private fun Calendar.setTimeToTimeString_HHmm(time: String) {
            // Takes the first four characters as hours and minutes; values like "2575" are not
            // rejected, because a lenient Calendar rolls them over.
            val hours = time.substring(0, 2).toInt()
            val minutes = time.substring(2, 4).toInt()
            set(Calendar.HOUR_OF_DAY, hours)
            set(Calendar.MINUTE, minutes)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }

        /**
         *  Check if the time is before a certain time string, "HHmm"
         */
        fun isBeforeTime(now: Date, hourMin: String): Boolean {
            // Returns false, not an exception, when the time string cannot be parsed.
            return try {
                // Create a calendar instance and set it to the time
                val targetTime = Calendar.getInstance()
                // Compares against today's date at that time, so "0100" checked at 23:00 is
                // already in the past.
                targetTime.setTimeToTimeString_HHmm(hourMin)

                // Add days if needed
                targetTime.add(Calendar.DATE, 0)

                // Return true if now is before targetTime
                now.before(targetTime.time)
            } catch (e: Exception) {
                GZLog.External.log.reportException(e)
                false
            }
        }

        /**
         * Check whether a given date falls within a time interval where the times
         * are indicated as "HHmm" format strings
         */
        fun isWithinRange(now: Date, open: String, close: String, daysToAdd: Int): Boolean {
            // Both bounds are exclusive, so a now exactly equal to open or close is outside the
            // range.
            return try {
                // Create a calendar instance and set it to the open time
                val openTime = Calendar.getInstance()
                // Each bound is set on its own Calendar.getInstance(), so both take today's date
                // before daysToAdd is applied.
                openTime.setTimeToTimeString_HHmm(open)

                // Add day if needed
                openTime.add(Calendar.DATE, daysToAdd)

                // Create another calendar instance and set it to the closed time
                val closedTime = Calendar.getInstance()
                closedTime.setTimeToTimeString_HHmm(close)

                // Add days if needed
                closedTime.add(Calendar.DATE, daysToAdd)

                // If close occurs before open, we've gone over midnight, add a day to closed
                if (closedTime.time < openTime.time) {
                    // Handles ranges past midnight, e.g. open "2200" close "0200" ends at 02:00
                    // the next day.
                    closedTime.add(Calendar.DATE, 1)
                }

                // Return true if now is after open and before closed
                now.after(openTime.time) && now.before(closedTime.time)
            } catch (e: Exception) {
                GZLog.External.log.reportException(e)
                false
            }
        }

        fun parseDate(dateTime: String): Date? = parseServerDateTime(dateTime)

        /**
         * An ISO 8601 date-time, with an offset ("2024-03-04T14:30:00-06:00", "...Z") or without one
         * (read in the device's zone); null when it is neither.
         */
        fun parseIso8601(dateTime: String): Date? =
            runCatching { Date.from(java.time.OffsetDateTime.parse(dateTime).toInstant()) }.getOrNull()
                ?: runCatching {
                    Date.from(java.time.LocalDateTime.parse(dateTime).atZone(java.time.ZoneId.systemDefault()).toInstant())
                }.getOrNull()

        /** A missing date counts as now; a bad one gives null, as parseServerDateTime does. */
        fun toOptionalDateOrNow(dateTime: String?): Date? = if (dateTime == null) Date() else parseServerDateTime(dateTime)

        /**
         * Returns null on a bad or mismatched string; the value is treated as CST.
         */
        fun parseServerDateTime(serverDateTime: String): Date? {
            return try {
                serverDateTimeFormat.parse(serverDateTime)
            } catch (e: Exception) {
                GZLog.External.log.reportException(e, "Unable to parse ServerDateTime")
                null
            }
        }
    }
}
