/*
 * Reads the first row of a Room query over type-ahead suggestions and returns it as a
 * TypeAheadSuggestion that wraps an ActionLink built from the row's seven action columns. When
 * there is no row it returns null. Both return paths pass through the finally block, which closes
 * the cursor and releases the pooled query.
 */
package com.prinelio.core.data.room.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.prinelio.core.model.db.action.ActionLink;
import com.prinelio.core.model.db.action.TypeAheadSuggestion;

import java.util.concurrent.Callable;

public final class TypeAheadSuggestionQueryCallable implements Callable<TypeAheadSuggestion> {
    public final TypeAheadDao_Impl typeAheadDao;
    public final RoomSQLiteQuery query;

    public TypeAheadSuggestionQueryCallable(TypeAheadDao_Impl typeAheadDao_Impl, RoomSQLiteQuery roomSQLiteQuery) {
        this.typeAheadDao = typeAheadDao_Impl;
        this.query = roomSQLiteQuery;
    }

    @Override // java.util.concurrent.Callable
    public final TypeAheadSuggestion call() {
        Integer iconTintColor;
        String visibilityRule;
        RoomSQLiteQuery roomSQLiteQuery = this.query;
        Cursor cursor = DBUtil.query(this.typeAheadDao.database, roomSQLiteQuery, false);
        try {
            // Indexes are resolved by column name, so the query may select the columns in any
            // order, but all eight must be present or getColumnIndexOrThrow throws.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int labelIndex = CursorUtil.getColumnIndexOrThrow(cursor, "label");
            int shortLabelIndex = CursorUtil.getColumnIndexOrThrow(cursor, "shortLabel");
            int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int urlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "url");
            int iconImageUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "iconImageUrl");
            int iconTintColorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "iconTintColor");
            int visibilityRuleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "visibilityRule");
            if (cursor.moveToFirst()) {
                int id = cursor.getInt(idIndex);
                // label and url are read without null checks and are treated as required.
                // shortLabel, type, iconImageUrl, iconTintColor and visibilityRule become null
                // when their columns are SQL NULL.
                String label = cursor.getString(labelIndex);
                String shortLabel = cursor.isNull(shortLabelIndex) ? null : cursor.getString(shortLabelIndex);
                String type = cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex);
                String url = cursor.getString(urlIndex);
                String iconImageUrl = cursor.isNull(iconImageUrlIndex) ? null : cursor.getString(iconImageUrlIndex);
                // The tint color is boxed only when present, so a stored 0 yields Integer 0 rather
                // than null. Only SQL NULL gives null.
                if (cursor.isNull(iconTintColorIndex)) {
                    iconTintColor = null;
                } else {
                    iconTintColor = Integer.valueOf(cursor.getInt(iconTintColorIndex));
                }
                if (cursor.isNull(visibilityRuleIndex)) {
                    visibilityRule = null;
                } else {
                    visibilityRule = cursor.getString(visibilityRuleIndex);
                }
                // The id belongs to the suggestion itself, while every other column goes into its
                // ActionLink.
                return new TypeAheadSuggestion(id, new ActionLink(label, shortLabel, type, url, iconImageUrl, iconTintColor, visibilityRule));
            }
            // This line is reached only when the result is empty, and the finally block still runs
            // before the null is returned.
            return null;
        } finally {
            cursor.close();
            roomSQLiteQuery.release();
        }
    }
}
