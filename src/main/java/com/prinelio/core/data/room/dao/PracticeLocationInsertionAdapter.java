/*
 * Binds a PracticeLocation into a nine-column insert-or-replace on PracticeLocations, with the id
 * placed last. The adapter keeps a reference to the physician DAO, and bind reads that DAO's
 * roomConverters field, while the coordinate conversion itself goes through
 * RoomTypeConverters.latLngToString. The optional phone, place id and both coordinate strings are
 * bound as NULL when absent.
 */
package com.prinelio.core.data.room.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.prinelio.core.data.room.AppDatabase_Impl;
import com.prinelio.core.data.room.RoomTypeConverters;
import com.prinelio.core.model.db.physician.PracticeLocation;

public final class PracticeLocationInsertionAdapter extends EntityInsertionAdapter<PracticeLocation> {
    @Override
    public final String createQuery() {
        // The nullif(?, 0) on the last placeholder writes NULL whenever the bound id is 0.
        return "INSERT OR REPLACE INTO `PracticeLocations` (`physicianId`,`isPrimary`,`name`,`formattedAddress`,`phone`,`placeId`,`displayCoordinates`,`destinationCoordinates`,`id`) VALUES (?,?,?,?,?,?,?,?,nullif(?, 0))";
    }

    public PracticeLocationInsertionAdapter(PhysicianDao_Impl physicianDao_Impl, AppDatabase_Impl appDatabase_Impl) {
        super(appDatabase_Impl);
        this.physicianDao = physicianDao_Impl;
    }

    @Override
    public final void bind(SupportSQLiteStatement stmt, PracticeLocation value) {
        stmt.bindLong(1, (long)value.getPhysicianId());
        // The boolean is stored as 1 for true and 0 for false.
        stmt.bindLong(2, (long)(value.isPrimary() ? 1 : 0));
        stmt.bindString(3, value.getName());
        stmt.bindString(4, value.getFormattedAddress());
        if (value.getPhone() == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindString(5, value.getPhone());
        }
        if (value.getPlaceId() == null) {
            stmt.bindNull(6);
        } else {
            // The boxed place id is unboxed to int and then widened to long for binding.
            stmt.bindLong(6, (long)((int)value.getPlaceId()));
        }
        RoomTypeConverters _roomTypeConverters = this.physicianDao.roomConverters;
        // Each coordinate is serialised to text, and a null result becomes SQL NULL in placeholder
        // 7 or 8.
        String _tmp = RoomTypeConverters.latLngToString(value.getDisplayCoordinates());
        if (_tmp == null) {
            stmt.bindNull(7);
        } else {
            stmt.bindString(7, _tmp);
        }
        String _tmp_1 = RoomTypeConverters.latLngToString(value.getDestinationCoordinates());
        if (_tmp_1 == null) {
            stmt.bindNull(8);
        } else {
            stmt.bindString(8, _tmp_1);
        }
        // An id of 0 bound here, as for a new location, is stored as NULL through the nullif in
        // the query.
        stmt.bindLong(9, (long)value.getId());
    }

    public final PhysicianDao_Impl physicianDao;
}
