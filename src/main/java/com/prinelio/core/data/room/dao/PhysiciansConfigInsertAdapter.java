/*
 * Binds a PhysiciansConfig to an INSERT OR REPLACE on the PhysiciansConfig table, filling
 * placeholders 1 to 6 in the column order given by createQuery. Room's insertion adapter calls
 * bind once for each entity it writes, so every bind index has to match that column order.
 */
package com.prinelio.core.data.room.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.prinelio.core.data.room.AppDatabase_Impl;
import com.prinelio.core.data.room.RoomTypeConverters;
import com.prinelio.core.model.db.physician.PhysiciansConfig;

public final class PhysiciansConfigInsertAdapter extends EntityInsertionAdapter {
    public final PhysicianDao_Impl dao;

    public PhysiciansConfigInsertAdapter(PhysicianDao_Impl physicianDao_Impl, AppDatabase_Impl appDatabase_Impl) {
        super(appDatabase_Impl);
        this.dao = physicianDao_Impl;
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
        PhysiciansConfig physiciansConfig = (PhysiciansConfig) obj;
        // Both flags are stored as integers: 1 for true and 0 for false.
        supportSQLiteStatement.bindLong(1, physiciansConfig.getVirtualCare() ? 1L : 0L);
        supportSQLiteStatement.bindLong(2, physiciansConfig.getAcceptingNewPatients() ? 1L : 0L);
        // Each of the three lists is collapsed into a single delimited string by
        // RoomTypeConverters. Whenever the converter returns null, the column is bound as NULL
        // instead.
        String specialties = RoomTypeConverters.listToDelimitedString(physiciansConfig.getSpecialties());
        if (specialties == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindString(3, specialties);
        }
        String insurances = RoomTypeConverters.listToDelimitedString(physiciansConfig.getInsurances());
        if (insurances == null) {
            supportSQLiteStatement.bindNull(4);
        } else {
            supportSQLiteStatement.bindString(4, insurances);
        }
        String genders = RoomTypeConverters.listToDelimitedString(physiciansConfig.getGenders());
        if (genders == null) {
            supportSQLiteStatement.bindNull(5);
        } else {
            supportSQLiteStatement.bindString(5, genders);
        }
        // The id is bound as given, with no nullif as in ExploreActionInsertAdapter, so an id of 0
        // is stored as 0. OR REPLACE then overwrites a row whose key conflicts.
        supportSQLiteStatement.bindLong(6, physiciansConfig.getId());
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `PhysiciansConfig` (`virtualCare`,`acceptingNewPatients`,`specialties`,`insurances`,`genders`,`id`) VALUES (?,?,?,?,?,?)";
    }
}
