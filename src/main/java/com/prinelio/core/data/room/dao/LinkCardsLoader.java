/*
 * Runs a Room query on the DAO's database and turns each result row into a LinkCard, reading
 * columns by name. The type, order, visibility rule and time window columns are grouped into a
 * DashboardCardDetail nested in each card, while the height and alignment text columns are mapped
 * to enum constants. The cursor is closed and the query released once reading ends, whether it
 * succeeds or throws, so each loader instance runs its query once.
 */
package com.prinelio.core.data.room.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.prinelio.core.model.db.dashboard.DashboardCardDetail;
import com.prinelio.core.model.db.dashboard.LinkCard;
import com.prinelio.core.model.remote.cm.dashboard.AlignmentType;
import com.prinelio.core.model.remote.cm.dashboard.CardHeight;

import java.util.concurrent.Callable;

/**
 * Holds the DAO only to reach its database; the query object belongs to this loader and is
 * released after one call.
 */
public final class LinkCardsLoader implements Callable<LinkCard[]> {
    public final DashboardDao_Impl dao;
    public final RoomSQLiteQuery query;

    public LinkCardsLoader(DashboardDao_Impl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public final LinkCard[] call() {
        Cursor cursor = DBUtil.query(this.dao.database, this.query, false);
        try {
            // Column positions are looked up by name once, before the loop; getColumnIndexOrThrow
            // fails fast if the result lacks any of these columns, so the SELECT must return all
            // eighteen.
            int cardId = CursorUtil.getColumnIndexOrThrow(cursor, "cardId");
            int groupStart = CursorUtil.getColumnIndexOrThrow(cursor, "groupStart");
            int height = CursorUtil.getColumnIndexOrThrow(cursor, "height");
            int layoutAlignment = CursorUtil.getColumnIndexOrThrow(cursor, "layoutAlignment");
            int iconImageUrl = CursorUtil.getColumnIndexOrThrow(cursor, "iconImageUrl");
            int actionUrl = CursorUtil.getColumnIndexOrThrow(cursor, "actionUrl");
            int backgroundImageUrl = CursorUtil.getColumnIndexOrThrow(cursor, "backgroundImageUrl");
            int linePreTitle = CursorUtil.getColumnIndexOrThrow(cursor, "linePreTitle");
            int lineTitle = CursorUtil.getColumnIndexOrThrow(cursor, "lineTitle");
            int linePostTitle = CursorUtil.getColumnIndexOrThrow(cursor, "linePostTitle");
            int dismissible = CursorUtil.getColumnIndexOrThrow(cursor, "dismissible");
            int backgroundColor = CursorUtil.getColumnIndexOrThrow(cursor, "backgroundColor");
            int textColor = CursorUtil.getColumnIndexOrThrow(cursor, "textColor");
            int type = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int order = CursorUtil.getColumnIndexOrThrow(cursor, "order");
            int visibilityRule = CursorUtil.getColumnIndexOrThrow(cursor, "visibilityRule");
            int startTimeMillis = CursorUtil.getColumnIndexOrThrow(cursor, "startTimeMillis");
            int endTimeMillis = CursorUtil.getColumnIndexOrThrow(cursor, "endTimeMillis");
            // The array is sized from the row count and filled in cursor order, one slot per row,
            // so no slot stays null after the loop.
            LinkCard[] result = new LinkCard[cursor.getCount()];
            int index = 0;
            while (cursor.moveToNext()) {
                CardHeight _tmpHeight;
                AlignmentType _tmpLayoutAlignment;
                String _tmpCardId = cursor.getString(cardId);
                // Booleans are stored as integers, and any nonzero value reads as true.
                boolean _tmpGroupStart = cursor.getInt(groupStart) != 0;
                // A NULL height maps to a null CardHeight rather than an error; only non-null text
                // must match a constant.
                if (cursor.isNull(height)) {
                    _tmpHeight = null;
                } else {
                    String _tmp = cursor.getString(height);
                    _tmp.getClass();
                    // 65535 marks no match: it equals none of the cases in the second switch, so
                    // text that matched nothing reaches the default branch.
                    char c = 65535;
                    // Switches on the string hash first, then confirms with equals, so only the
                    // exact uppercase text selects a constant; for example LARGE sets c to 1 and
                    // yields CardHeight.LARGE, while large or any unknown value throws.
                    switch (_tmp.hashCode()) {
                        case -2024701067:
                            if (_tmp.equals("MEDIUM")) {
                                c = 0;
                                break;
                            }
                            break;
                        case 72205083:
                            if (_tmp.equals("LARGE")) {
                                c = 1;
                                break;
                            }
                            break;
                        case 79011047:
                            if (_tmp.equals("SMALL")) {
                                c = 2;
                                break;
                            }
                            break;
                    }
                    switch (c) {
                        case 0:
                            _tmpHeight = CardHeight.MEDIUM;
                            break;
                        case 1:
                            _tmpHeight = CardHeight.LARGE;
                            break;
                        case 2:
                            _tmpHeight = CardHeight.SMALL;
                            break;
                        default:
                            throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _tmp);
                    }
                }
                // Alignment follows the same rule with two accepted values, START or CENTER in
                // exact case, else an IllegalArgumentException; NULL gives a null alignment.
                if (cursor.isNull(layoutAlignment)) {
                    _tmpLayoutAlignment = null;
                } else {
                    String _tmp = cursor.getString(layoutAlignment);
                    if (_tmp.equals("START")) {
                        _tmpLayoutAlignment = AlignmentType.START;
                    } else if (_tmp.equals("CENTER")) {
                        _tmpLayoutAlignment = AlignmentType.CENTER;
                    } else {
                        throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _tmp);
                    }
                }
                // Only the columns guarded by isNull may be null; the others, such as actionUrl
                // and lineTitle, are read directly.
                String _tmpIconImageUrl = cursor.isNull(iconImageUrl) ? null : cursor.getString(iconImageUrl);
                String _tmpActionUrl = cursor.getString(actionUrl);
                String _tmpBackgroundImageUrl = cursor.isNull(backgroundImageUrl) ? null : cursor.getString(backgroundImageUrl);
                String _tmpLinePreTitle = cursor.isNull(linePreTitle) ? null : cursor.getString(linePreTitle);
                String _tmpLineTitle = cursor.getString(lineTitle);
                String _tmpLinePostTitle = cursor.isNull(linePostTitle) ? null : cursor.getString(linePostTitle);
                boolean _tmpDismissible = cursor.getInt(dismissible) != 0;
                int _tmpBackgroundColor = cursor.getInt(backgroundColor);
                int _tmpTextColor = cursor.getInt(textColor);
                String _tmpType = cursor.getString(type);
                int _tmpOrder = cursor.getInt(order);
                String _tmpVisibilityRule = cursor.isNull(visibilityRule) ? null : cursor.getString(visibilityRule);
                // Time bounds are boxed so a NULL column stays null instead of reading as 0.
                Long _tmpStartTimeMillis = cursor.isNull(startTimeMillis) ? null : Long.valueOf(cursor.getLong(startTimeMillis));
                Long _tmpEndTimeMillis;
                if (cursor.isNull(endTimeMillis)) {
                    _tmpEndTimeMillis = null;
                } else {
                    _tmpEndTimeMillis = Long.valueOf(cursor.getLong(endTimeMillis));
                }
                // Argument order must match the LinkCard and DashboardCardDetail constructors; a
                // fresh detail object is built for each row.
                result[index] = new LinkCard(_tmpCardId, new DashboardCardDetail(_tmpType, _tmpOrder, _tmpVisibilityRule, _tmpStartTimeMillis, _tmpEndTimeMillis), _tmpGroupStart, _tmpHeight, _tmpLayoutAlignment, _tmpIconImageUrl, _tmpActionUrl, _tmpBackgroundImageUrl, _tmpLinePreTitle, _tmpLineTitle, _tmpLinePostTitle, _tmpDismissible, _tmpBackgroundColor, _tmpTextColor);
                index++;
            }
            return result;
        } finally {
            // Closing comes before release, and both run even when an enum conversion throws
            // mid-loop, in which case the partly filled array is never returned.
            cursor.close();
            this.query.release();
        }
    }
}
