/*
 * Runs a prepared Room query against the database held by the place DAO and turns each result row
 * into a DailySchedule, returned in cursor order as an array. Each row's weekday text is matched
 * to a Weekday constant, and its hours text is parsed into HoursRange pieces. The cursor is closed
 * and the query released in a finally block, so both happen whether reading succeeds or throws.
 */
package com.prinelio.core.data.room.dao

import android.database.Cursor
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query as dbQuery
import com.prinelio.core.model.db.place.HoursRange
import com.prinelio.core.model.db.place.DailySchedule
import com.prinelio.core.model.remote.cm.place.hours.Weekday
import java.util.concurrent.Callable

class DailyScheduleQueryCallable(
    val placeDao: PlaceDao_Impl,
    val query: RoomSQLiteQuery,
) :
    Callable<Array<DailySchedule?>> {
    override fun call(): Array<DailySchedule?> {
        val cursor: Cursor = dbQuery(placeDao.database, query, false)
        try {
            val placeIdIndex = getColumnIndexOrThrow(cursor, "placeId")
            val exceptionIdIndex = getColumnIndexOrThrow(cursor, "exceptionId")
            val weekdayIndex = getColumnIndexOrThrow(cursor, "weekday")
            val hoursIndex = getColumnIndexOrThrow(cursor, "hours")
            // The array is sized from the row count and filled by position. Once every row is
            // read, each slot holds a schedule even though the element type allows null.
            val _result =
                arrayOfNulls<DailySchedule>(cursor.getCount())
            var _index = 0
            while (cursor.moveToNext()) {
                val placeId: Int
                placeId = cursor.getInt(placeIdIndex)
                val exceptionId: Int
                exceptionId = cursor.getInt(exceptionIdIndex)
                val weekday: Weekday
                val _tmp: String
                _tmp = cursor.getString(weekdayIndex)
                // The match is exact and case-sensitive. Text such as "monday" or an empty string
                // throws IllegalArgumentException, which abandons the whole result rather than
                // skipping the row.
                weekday = when (_tmp) {
                    "SUNDAY" -> Weekday.SUNDAY
                    "MONDAY" -> Weekday.MONDAY
                    "TUESDAY" -> Weekday.TUESDAY
                    "WEDNESDAY" -> Weekday.WEDNESDAY
                    "THURSDAY" -> Weekday.THURSDAY
                    "FRIDAY" -> Weekday.FRIDAY
                    "SATURDAY" -> Weekday.SATURDAY
                    else -> throw IllegalArgumentException(
                        "Can't convert value to enum, unknown value: "
                                + _tmp
                    )
                }
                val _tmp_1: String
                _tmp_1 = cursor.getString(hoursIndex)
                // Hours are stored as a comma-separated list
                val hours = if (_tmp_1.isBlank()) {
                    // A blank hours value, for example "" or "  ", yields a schedule with no
                    // ranges.
                    emptyList()
                } else {
                    // For example, "09:00-12:00, 13:00-17:00" splits into two pieces, each trimmed
                    // and cut at the dash, giving HoursRange("09:00","12:00") and
                    // HoursRange("13:00","17:00"). Each piece is expected to hold a start and an
                    // end separated by a dash.
                    _tmp_1.splitToSequence(",")
                        .map { it.trim() }
                        .map { it.split("-") }
                        .map { HoursRange(it[0], it[1]) }
                        .toList()
                }
                _result[_index] = DailySchedule(placeId, exceptionId, weekday, hours)
                _index++
            }
            return _result
        } finally {
            cursor.close()
            // Releasing the query gives up the statement and its bound arguments, so each instance
            // is meant to run call once.
            query.release()
        }
    }
}
