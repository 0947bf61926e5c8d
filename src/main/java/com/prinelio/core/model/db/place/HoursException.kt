/*
 * Room entity for a named schedule exception on a place, with its date range stored as epoch
 * milliseconds and built from a CMScheduleException.
 */
package com.prinelio.core.model.db.place

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.prinelio.core.model.remote.cm.place.hours.CMScheduleException
import com.prinelio.core.model.remote.cm.place.hours.WeeklyScheduleType
import com.prinelio.core.util.DateTimeUtil

@Entity
data class HoursException(
    @PrimaryKey
    val id: Int,
    val placeId: Int,
    val name: String,
    val startDateMillis: Long,
    val endDateMillis: Long,
    val scheduleType: WeeklyScheduleType
) {

    /**
     * The id and placeId come from the caller, not from the CMScheduleException.
     */
    constructor(
        id: Int,
        placeId: Int,
        cmScheduleException: CMScheduleException
    ) : this(
        id = id,
        placeId = placeId,
        name = cmScheduleException.name,
        startDateMillis = DateTimeUtil.toOptionalDateOrNow(cmScheduleException.startDate)?.time ?: 0,
        endDateMillis = DateTimeUtil.toOptionalDateOrNow(cmScheduleException.endDate)?.time ?: 0,
        scheduleType = cmScheduleException.type
    )

}
