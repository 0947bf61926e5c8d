/*
 * Room entity that holds one weekday's opening hours for a place. It is keyed by place,
 * exceptionId and weekday, so each combination is stored only once.
 */
package com.prinelio.core.model.db.place

import androidx.room.Entity
import com.prinelio.core.model.remote.cm.place.hours.CMDailySchedule
import com.prinelio.core.model.remote.cm.place.hours.Weekday

@Entity(primaryKeys = ["placeId", "exceptionId", "weekday"])
data class DailySchedule(
    val placeId: Int,
    val exceptionId: Int,
    val weekday: Weekday,
    val hours: List<HoursRange>
) {

    /**
     * Copies the remote day and maps each remote open/close pair to an HoursRange in the same
     * order, so empty remote hours give an empty list.
     */
    constructor(
        placeId: Int,
        exceptionId: Int,
        cmDailySchedule: CMDailySchedule
    ) : this(
        placeId,
        exceptionId,
        cmDailySchedule.day,
        cmDailySchedule.hours.map { HoursRange(it.open, it.close) }
    )
}
