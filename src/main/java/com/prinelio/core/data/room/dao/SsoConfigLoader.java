/*
 * Reads at most one SSOConfig from a Room query: only the first row is used and any later rows are
 * ignored.
 */
package com.prinelio.core.data.room.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.prinelio.core.model.db.config.SSOConfig;

import java.util.concurrent.Callable;

public final class SsoConfigLoader implements Callable<SSOConfig> {
    public final ConfigDao_Impl dao;
    public final RoomSQLiteQuery query;

    public SsoConfigLoader(ConfigDao_Impl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public final SSOConfig call() {
        // Stays null when the query returns no rows, so callers get null rather than an exception
        // for a missing config.
        SSOConfig _result = null;
        Cursor cursor = DBUtil.query(this.dao.database, this.query, false);
        try {
            int clientId = CursorUtil.getColumnIndexOrThrow(cursor, "clientId");
            int domain = CursorUtil.getColumnIndexOrThrow(cursor, "domain");
            int inactivityPeriodSeconds = CursorUtil.getColumnIndexOrThrow(cursor, "inactivityPeriodSeconds");
            if (cursor.moveToFirst()) {
                String _tmpClientId = cursor.getString(clientId);
                String _tmpDomain = cursor.getString(domain);
                // inactivityPeriodSeconds is boxed so a NULL column stays null instead of becoming
                // 0; clientId and domain are read without a null check.
                Integer _tmpInactivityPeriodSeconds = null;
                if (!cursor.isNull(inactivityPeriodSeconds)) {
                    _tmpInactivityPeriodSeconds = Integer.valueOf(cursor.getInt(inactivityPeriodSeconds));
                }
                _result = new SSOConfig(_tmpClientId, _tmpDomain, _tmpInactivityPeriodSeconds);
            }
            return _result;
        } finally {
            cursor.close();
            // Released after the single call, so this loader cannot run its query again.
            this.query.release();
        }
    }
}
