/*
 * Reads a single About row: call runs the prepared query on the DAO's database, resolves the six
 * columns by name, and builds an About from the first row, or returns null when there is none. The
 * query is not released after call, so the callable can run it again; it is given back only when
 * the object is finalized.
 */
package com.prinelio.core.data.room.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.prinelio.core.model.db.config.About;

import java.util.concurrent.Callable;

public final class AboutQueryCallable implements Callable<About> {
    public final ConfigDao_Impl dao;
    public final RoomSQLiteQuery query;

    public AboutQueryCallable(ConfigDao_Impl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public final void finalize() {
        this.query.release();
    }

    @Override
    public final About call() {
        About about;
        // The cursor is closed in the finally block whether mapping succeeds or throws.
        Cursor cursor = DBUtil.query(this.dao.database, this.query, false);
        try {
            // Column positions are looked up by name, so a missing column throws here before any
            // row is read.
            int imageUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "imageUrl");
            int imageContentDescriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "imageContentDescription");
            int eulaUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "eulaUrl");
            int gozioWebsiteUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "gozioWebsiteUrl");
            int privacyUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "privacyUrl");
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            // Only the first row is used; any further rows are ignored.
            if (!cursor.moveToFirst()) {
                about = null;
            } else {
                String imageUrl = cursor.getString(imageUrlIndex);
                // imageContentDescription is the one column checked for NULL; the other values go
                // to About as read.
                String imageContentDescription = cursor.isNull(imageContentDescriptionIndex) ? null : cursor.getString(imageContentDescriptionIndex);
                about = new About(imageUrl, imageContentDescription, cursor.getString(eulaUrlIndex), cursor.getString(gozioWebsiteUrlIndex), cursor.getString(privacyUrlIndex));
                // The id is not a constructor argument, so it is assigned afterward from the id
                // column.
                about.setId(cursor.getInt(idIndex));
            }
            return about;
        } finally {
            cursor.close();
        }
    }
}
