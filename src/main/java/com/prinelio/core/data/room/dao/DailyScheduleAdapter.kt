/*
 * Room insertion adapter that writes DailySchedule entities into the PlaceHours table with INSERT
 * OR REPLACE. Room compiles the statement from createQuery and calls bind for each entity, which
 * fills the four placeholders in column order.
 */
package com.prinelio.core.data.room.dao

import androidx.room.EntityInsertionAdapter
import androidx.sqlite.db.SupportSQLiteStatement
import com.prinelio.core.data.room.AppDatabase_Impl
import com.prinelio.core.model.db.place.DailySchedule
import com.prinelio.core.model.remote.cm.place.hours.Weekday

public class DailyScheduleAdapter(
  public val placeDao: PlaceDao_Impl,
  database: AppDatabase_Impl,
) : EntityInsertionAdapter<DailySchedule>(database) {
  public override fun createQuery(): String =
      "INSERT OR REPLACE INTO `PlaceHours` (`placeId`,`exceptionId`,`weekday`,`hours`) VALUES (?,?,?,?)"

  public override fun bind(statement: SupportSQLiteStatement, entity: DailySchedule) {
    // Placeholder indexes start at 1. Both ids are widened to Long and bound as SQLite integers.
    statement.bindLong(1, entity.placeId.toLong())
    statement.bindLong(2, entity.exceptionId.toLong())
    // The weekday is stored as its constant name, for example "MONDAY". The else branch throws for
    // any value outside the seven listed.
    val _tmp: String = when (entity.weekday) {
      Weekday.MONDAY -> "MONDAY"
      Weekday.TUESDAY -> "TUESDAY"
      Weekday.WEDNESDAY -> "WEDNESDAY"
      Weekday.THURSDAY -> "THURSDAY"
      Weekday.FRIDAY -> "FRIDAY"
      Weekday.SATURDAY -> "SATURDAY"
      Weekday.SUNDAY -> "SUNDAY"
      else -> throw IllegalArgumentException("Can't convert enum to string, unknown enum value: " + entity.weekday)
    }
    statement.bindString(3, _tmp)
    // Hours are stored as one comma-joined string of open-close pairs, e.g. "08:00-12:00,13:00-17:00";
    // an empty list stores "".
    statement.bindString(4, entity.hours.joinToString(",", transform = { it.open + "-" + it.close }))
  }
}
