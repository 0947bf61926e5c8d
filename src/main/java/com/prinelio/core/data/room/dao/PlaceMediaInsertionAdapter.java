/*
 * Binds a PlaceMedia and its embedded Media into an insert-or-replace on PlaceMedia. The id is
 * bound through nullif(?, 0), so an id of 0 is written as NULL while an id of 7 is written as 7.
 * The video URL is the only value checked for null before binding.
 */
package com.prinelio.core.data.room.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.prinelio.core.model.db.brand.Media;
import com.prinelio.core.model.db.place.PlaceMedia;

public final class PlaceMediaInsertionAdapter extends EntityInsertionAdapter<PlaceMedia> {
    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `PlaceMedia` (`placeId`,`id`,`imageUrl`,`videoUrl`) VALUES (?,nullif(?, 0),?,?)";
    }

    public PlaceMediaInsertionAdapter(RoomDatabase db) {
        super(db);
    }

    @Override
    public final void bind(SupportSQLiteStatement stmt, PlaceMedia value) {
        stmt.bindLong(1, value.getPlaceId());
        stmt.bindLong(2, (long)value.getId());
        Media _media = value.getMedia();
        stmt.bindString(3, _media.getImageUrl());
        if (_media.getVideoUrl() == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, _media.getVideoUrl());
        }
    }
}
