/*
 * Writes a PhysicianMedia into the PhysicianMedia table, flattening its Media into the imageUrl
 * and videoUrl columns; a row with a conflicting key is replaced rather than rejected.
 */
package com.prinelio.core.data.room.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.prinelio.core.model.db.brand.Media;
import com.prinelio.core.model.db.physician.PhysicianMedia;

public final class PhysicianMediaInsertAdapter extends EntityInsertionAdapter {
    public PhysicianMediaInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, e.g. id 0 stores NULL while id 12 stores 12.
        return "INSERT OR REPLACE INTO `PhysicianMedia` (`physicianId`,`id`,`imageUrl`,`videoUrl`) VALUES (?,nullif(?, 0),?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object value) {
        PhysicianMedia physicianMedia = (PhysicianMedia) value;
        statement.bindLong(1, physicianMedia.getPhysicianId());
        statement.bindLong(2, physicianMedia.getId());
        Media media = physicianMedia.getMedia();
        // Placeholders are numbered from 1 in column order; imageUrl is bound with no null check,
        // while videoUrl may be NULL.
        statement.bindString(3, media.getImageUrl());
        if (media.getVideoUrl() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, media.getVideoUrl());
        }
    }
}
