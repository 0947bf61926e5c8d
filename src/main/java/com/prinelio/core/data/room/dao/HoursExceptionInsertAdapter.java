/*
 * Writes HoursException entities into PlaceHoursExceptions, replacing any row that clashes on a
 * key. Five fields are bound directly from the getters; the schedule type is turned into text by
 * the static PlaceDao_Impl.weeklyScheduleTypeToString, so the column holds that method's string
 * form rather than the value itself.
 */
package com.prinelio.core.data.room.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.prinelio.core.data.room.AppDatabase_Impl;
import com.prinelio.core.model.db.place.HoursException;

public final class HoursExceptionInsertAdapter extends EntityInsertionAdapter {
    public final PlaceDao_Impl dao;

    public HoursExceptionInsertAdapter(PlaceDao_Impl dao, AppDatabase_Impl appDatabase) {
        super(appDatabase);
        this.dao = dao;
    }

    @Override // androidx.room.EntityInsertionAdapter
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `PlaceHoursExceptions` (`id`,`placeId`,`name`,`startDateMillis`,`endDateMillis`,`scheduleType`) VALUES (?,?,?,?,?,?)";
    }

    @Override // androidx.room.EntityInsertionAdapter
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object entity) {
        HoursException hoursException = (HoursException) entity;
        supportSQLiteStatement.bindLong(1, hoursException.getId());
        supportSQLiteStatement.bindLong(2, hoursException.getPlaceId());
        supportSQLiteStatement.bindString(3, hoursException.getName());
        // Start and end dates are bound as longs exactly as the getters return them, with no
        // conversion.
        supportSQLiteStatement.bindLong(4, hoursException.getStartDateMillis());
        supportSQLiteStatement.bindLong(5, hoursException.getEndDateMillis());
        this.dao.getClass();
        // Position 6 is the scheduleType column; its value is whatever string
        // weeklyScheduleTypeToString returns for the entity's schedule type.
        supportSQLiteStatement.bindString(6, PlaceDao_Impl.weeklyScheduleTypeToString(hoursException.getScheduleType()));
    }
}
