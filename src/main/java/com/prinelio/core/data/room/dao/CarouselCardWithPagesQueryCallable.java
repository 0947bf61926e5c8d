/*
 * Loads carousel cards together with their pages inside a single database transaction. The card
 * cursor is walked twice. The first pass gathers each distinct card id into a map of empty lists,
 * which the DAO's loadCarouselCardPagesInto fills in one batch. The second pass builds one
 * CarouselCardWithPages per row and attaches the list found under that row's id. The transaction
 * is marked successful only after every row is mapped, and endTransaction always runs; the cursor
 * is closed and the query released on both success and failure.
 */
package com.prinelio.core.data.room.dao;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.prinelio.core.model.db.dashboard.CarouselCard;
import com.prinelio.core.model.db.dashboard.CarouselCardWithPages;
import com.prinelio.core.model.db.dashboard.DashboardCardDetail;
import com.prinelio.core.model.remote.cm.dashboard.AlignmentType;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class CarouselCardWithPagesQueryCallable implements Callable {
    public final DashboardDao_Impl dashboardDao;
    public final RoomSQLiteQuery query;

    public CarouselCardWithPagesQueryCallable(DashboardDao_Impl dashboardDao, RoomSQLiteQuery query) {
        this.dashboardDao = dashboardDao;
        this.query = query;
    }

    @Override
    public Object call() {
        DashboardDao_Impl dashboardDao_Impl = this.dashboardDao;
        RoomSQLiteQuery roomSQLiteQuery = this.query;
        // Opened before the query so that reading the cards and loading their pages happen in the
        // same transaction.
        dashboardDao_Impl.database.beginTransaction();
        try {
            Cursor cursor = DBUtil.query(dashboardDao_Impl.database, roomSQLiteQuery, true);
            try {
                int cardIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "cardId");
                int cardNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "cardName");
                int titleTextColorColumn = CursorUtil.getColumnIndexOrThrow(cursor, "titleTextColor");
                int overlayTitleTextColorColumn = CursorUtil.getColumnIndexOrThrow(cursor, "overlayTitleTextColor");
                int titleColumn = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                int pageIndicatorColorColumn = CursorUtil.getColumnIndexOrThrow(cursor, "pageIndicatorColor");
                int layoutAlignmentColumn = CursorUtil.getColumnIndexOrThrow(cursor, "layoutAlignment");
                int typeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                int orderColumn = CursorUtil.getColumnIndexOrThrow(cursor, "order");
                int visibilityRuleColumn = CursorUtil.getColumnIndexOrThrow(cursor, "visibilityRule");
                int startTimeMillisColumn = CursorUtil.getColumnIndexOrThrow(cursor, "startTimeMillis");
                int endTimeMillisColumn = CursorUtil.getColumnIndexOrThrow(cursor, "endTimeMillis");
                // Collect the card ids first, then load their pages in one batch.
                ArrayMap arrayMap = new ArrayMap(0);
                while (cursor.moveToNext()) {
                    String cardId = cursor.getString(cardIdColumn);
                    // Duplicate ids share one list; rows with ids A, B, A give two map keys.
                    if (!arrayMap.containsKey(cardId)) {
                        arrayMap.put(cardId, new ArrayList());
                    }
                }
                // Rewinds to before the first row; without this the second loop would read no rows
                // and every array slot would stay null.
                cursor.moveToPosition(-1);
                dashboardDao_Impl.loadCarouselCardPagesInto(arrayMap);
                // Sized by row count, not by distinct ids: for ids A, B, A the array holds three
                // entries, and the first and third share one page list.
                CarouselCardWithPages[] carouselCardWithPagesArr = new CarouselCardWithPages[cursor.getCount()];
                int index = 0;
                while (true) {
                    if (!cursor.moveToNext()) {
                        break;
                    }
                    CarouselCard carouselCard = new CarouselCard(cursor.getString(cardIdColumn), new DashboardCardDetail(cursor.getString(typeColumn), cursor.getInt(orderColumn), cursor.isNull(visibilityRuleColumn) ? null : cursor.getString(visibilityRuleColumn), cursor.isNull(startTimeMillisColumn) ? null : Long.valueOf(cursor.getLong(startTimeMillisColumn)), cursor.isNull(endTimeMillisColumn) ? null : Long.valueOf(cursor.getLong(endTimeMillisColumn))), cursor.getString(cardNameColumn), cursor.isNull(titleTextColorColumn) ? null : Integer.valueOf(cursor.getInt(titleTextColorColumn)), cursor.isNull(overlayTitleTextColorColumn) ? null : Integer.valueOf(cursor.getInt(overlayTitleTextColorColumn)), cursor.isNull(titleColumn) ? null : cursor.getString(titleColumn), cursor.getInt(pageIndicatorColorColumn), stringToAlignmentType(cursor.getString(layoutAlignmentColumn)));
                    // Every id was added as a key in the first pass, so each row looks up the same
                    // list that the batch load was given.
                    ArrayList pages = (ArrayList) arrayMap.get(cursor.getString(cardIdColumn));
                    carouselCardWithPagesArr[index] = new CarouselCardWithPages(carouselCard, pages);
                    index++;
                }
                // Reached only after all rows are mapped; any exception skips it, so
                // endTransaction in the finally block ends the transaction without committing it.
                dashboardDao_Impl.database.setTransactionSuccessful();
                cursor.close();
                this.query.release();
                return carouselCardWithPagesArr;
            } catch (Throwable th) {
                cursor.close();
                this.query.release();
                throw th;
            }
        } finally {
            dashboardDao_Impl.database.endTransaction();
        }
    }

    /**
     * Matches the stored text exactly and case-sensitively against START and CENTER; any other
     * value throws IllegalArgumentException, which aborts the whole load, and a null value fails
     * at equals with NullPointerException.
     */
    private static AlignmentType stringToAlignmentType(String value) {
        if (value.equals("START")) {
            return AlignmentType.START;
        }
        if (value.equals("CENTER")) {
            return AlignmentType.CENTER;
        }
        throw new IllegalArgumentException("Can't convert value to enum, unknown value: ".concat(value));
    }
}
