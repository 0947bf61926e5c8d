/*
 * Loads all PlaceMedia rows for the query into an array, rebuilding each Media from imageUrl and
 * videoUrl and pairing it with its placeId; the query is released after the single call.
 */
package com.prinelio.core.data.room.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.prinelio.core.model.db.brand.Media;
import com.prinelio.core.model.db.place.PlaceMedia;

import java.util.concurrent.Callable;

public final class PlaceMediaQueryCallable implements Callable<PlaceMedia[]> {
    public final PlaceDao_Impl dao;
    public final RoomSQLiteQuery query;

    public PlaceMediaQueryCallable(PlaceDao_Impl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public final PlaceMedia[] call() {
        PlaceMedia[] placeMediaArr;
        Cursor cursor = DBUtil.query(this.dao.database, this.query, false);
        try {
            int placeIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "placeId");
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int imageUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "imageUrl");
            int videoUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "videoUrl");
            // Sized by the row count, so no rows yields an empty array; with two rows, i ends at
            // 2.
            placeMediaArr = new PlaceMedia[cursor.getCount()];
            int i = 0;
            while (cursor.moveToNext()) {
                int placeId = cursor.getInt(placeIdIndex);
                String imageUrl = cursor.getString(imageUrlIndex);
                // Only videoUrl is checked for NULL; imageUrl is read as stored.
                String videoUrl = cursor.isNull(videoUrlIndex) ? null : cursor.getString(videoUrlIndex);
                Media media = new Media(imageUrl, videoUrl);
                PlaceMedia placeMedia = new PlaceMedia(placeId, media);
                // The id comes from the id column after construction, since placeId and media are
                // the only constructor inputs.
                placeMedia.setId(cursor.getInt(idIndex));
                placeMediaArr[i] = placeMedia;
                i++;
            }
            return placeMediaArr;
        } finally {
            cursor.close();
            this.query.release();
        }
    }
}
