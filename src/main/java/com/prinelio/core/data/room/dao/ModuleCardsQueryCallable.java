/*
 * Runs the given query and builds one ModuleCard per row, reading columns by name and grouping the
 * type, order, visibility and time columns into a DashboardCardDetail. Unlike the stacked-card
 * reader, it reads the cursor once and opens no transaction; the cursor is closed and the query
 * released when call ends.
 */
package com.prinelio.core.data.room.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.prinelio.core.model.db.dashboard.DashboardCardDetail;
import com.prinelio.core.model.db.dashboard.ModuleCard;

import java.util.concurrent.Callable;

public final class ModuleCardsQueryCallable implements Callable {
    public final DashboardDao_Impl dao;
    /**
     * Released in call's finally block, so an instance runs its query only once.
     */
    public final RoomSQLiteQuery query;

    public ModuleCardsQueryCallable(DashboardDao_Impl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        Cursor cursor = DBUtil.query(this.dao.database, this.query, false);
        try {
            // Looking up indices by name lets the select list's column order change freely; a
            // column missing from it makes getColumnIndexOrThrow throw before any row is read.
            int cardIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cardId");
            int moduleIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "moduleId");
            int cardNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cardName");
            int moduleDataIndex = CursorUtil.getColumnIndexOrThrow(cursor, "moduleData");
            int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int orderIndex = CursorUtil.getColumnIndexOrThrow(cursor, "order");
            int visibilityRuleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "visibilityRule");
            int startTimeMillisIndex = CursorUtil.getColumnIndexOrThrow(cursor, "startTimeMillis");
            int endTimeMillisIndex = CursorUtil.getColumnIndexOrThrow(cursor, "endTimeMillis");
            // Sized from getCount, so i fills every slot exactly once; an empty result gives a
            // zero-length array, not null.
            ModuleCard[] result = new ModuleCard[cursor.getCount()];
            int i = 0;
            while (cursor.moveToNext()) {
                String cardId = cursor.getString(cardIdIndex);
                String moduleId = cursor.getString(moduleIdIndex);
                String cardName = cursor.getString(cardNameIndex);
                // moduleData, visibilityRule and both time columns may be SQL NULL and map to Java
                // null; the other columns are read without an isNull check.
                String moduleData = cursor.isNull(moduleDataIndex) ? null : cursor.getString(moduleDataIndex);
                String type = cursor.getString(typeIndex);
                int order = cursor.getInt(orderIndex);
                String visibilityRule = cursor.isNull(visibilityRuleIndex) ? null : cursor.getString(visibilityRuleIndex);
                Long startTimeMillis = cursor.isNull(startTimeMillisIndex) ? null : Long.valueOf(cursor.getLong(startTimeMillisIndex));
                Long endTimeMillis = cursor.isNull(endTimeMillisIndex) ? null : Long.valueOf(cursor.getLong(endTimeMillisIndex));
                DashboardCardDetail detail = new DashboardCardDetail(type, order, visibilityRule, startTimeMillis, endTimeMillis);
                // The card id and detail come first, then moduleId, cardName and moduleData, which
                // is the ModuleCard constructor's order, not the column order.
                result[i] = new ModuleCard(cardId, detail, moduleId, cardName, moduleData);
                i++;
            }
            return result;
        } finally {
            cursor.close();
            this.query.release();
        }
    }
}
