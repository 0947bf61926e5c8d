/*
 * Loads every PlaceAction row returned by the query: call resolves the nine columns by name,
 * rebuilds an ActionLink from seven of them, wraps it with the placeId, and sets the id afterward.
 * Unlike the single-row callables, it releases the query in its finally block, so each instance
 * runs its query only once.
 */
package com.prinelio.core.data.room.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.prinelio.core.model.db.action.ActionLink;
import com.prinelio.core.model.db.place.PlaceAction;

import java.util.concurrent.Callable;

public final class PlaceActionQueryCallable implements Callable<PlaceAction[]> {
    public final PlaceDao_Impl dao;
    public final RoomSQLiteQuery query;

    public PlaceActionQueryCallable(PlaceDao_Impl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public final PlaceAction[] call() {
        PlaceAction[] placeActionArr;
        Cursor cursor = DBUtil.query(this.dao.database, this.query, false);
        try {
            int placeIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "placeId");
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int labelIndex = CursorUtil.getColumnIndexOrThrow(cursor, "label");
            int shortLabelIndex = CursorUtil.getColumnIndexOrThrow(cursor, "shortLabel");
            int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int urlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "url");
            int iconImageUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "iconImageUrl");
            int iconTintColorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "iconTintColor");
            int visibilityRuleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "visibilityRule");
            // The array is sized from the row count before reading, so an empty result gives a
            // zero-length array, never null; e.g. three rows fill indices 0, 1 and 2.
            placeActionArr = new PlaceAction[cursor.getCount()];
            int i = 0;
            // The cursor starts before the first row, so moveToNext both advances it and ends the
            // loop after the last row.
            while (cursor.moveToNext()) {
                int placeId = cursor.getInt(placeIdIndex);
                String label = cursor.getString(labelIndex);
                // Nullable columns go through isNull first; label and url are read without that
                // check.
                String shortLabel = cursor.isNull(shortLabelIndex) ? null : cursor.getString(shortLabelIndex);
                String type = cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex);
                String url = cursor.getString(urlIndex);
                String iconImageUrl = cursor.isNull(iconImageUrlIndex) ? null : cursor.getString(iconImageUrlIndex);
                // iconTintColor is boxed, so a NULL column stays null instead of reading as 0.
                Integer iconTintColor = cursor.isNull(iconTintColorIndex) ? null : Integer.valueOf(cursor.getInt(iconTintColorIndex));
                String visibilityRule = cursor.isNull(visibilityRuleIndex) ? null : cursor.getString(visibilityRuleIndex);
                ActionLink actionLink = new ActionLink(label, shortLabel, type, url, iconImageUrl, iconTintColor, visibilityRule);
                PlaceAction placeAction = new PlaceAction(placeId, actionLink);
                placeAction.setId(cursor.getInt(idIndex));
                placeActionArr[i] = placeAction;
                i++;
            }
            return placeActionArr;
        } finally {
            // Closing the cursor and releasing the query both run even when mapping throws.
            cursor.close();
            this.query.release();
        }
    }
}
