/*
 * Binds a CycleCardPage into an INSERT OR REPLACE on CycleCardPages, using twelve placeholders in
 * the column order of createQuery. Required fields are bound directly and optional ones fall back
 * to SQL NULL.
 */
package com.prinelio.core.data.room.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.prinelio.core.model.db.dashboard.CycleCardPage;

public final class CycleCardPageInsertAdapter extends EntityInsertionAdapter {
    public CycleCardPageInsertAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override // androidx.room.EntityInsertionAdapter
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object entity) {
        CycleCardPage cycleCardPage = (CycleCardPage) entity;
        supportSQLiteStatement.bindString(1, cycleCardPage.getCardId());
        // backgroundColor and textColor are bound as plain values with no null branch, unlike the
        // button colors below.
        supportSQLiteStatement.bindLong(2, cycleCardPage.getBackgroundColor());
        supportSQLiteStatement.bindLong(3, cycleCardPage.getTextColor());
        // imageUrl is bound with no null check, and so are title and actionUrl further down, so
        // all three are required. imageContentDescription and subtitle may be stored as NULL.
        supportSQLiteStatement.bindString(4, cycleCardPage.getImageUrl());
        if (cycleCardPage.getImageContentDescription() == null) {
            supportSQLiteStatement.bindNull(5);
        } else {
            supportSQLiteStatement.bindString(5, cycleCardPage.getImageContentDescription());
        }
        supportSQLiteStatement.bindString(6, cycleCardPage.getTitle());
        if (cycleCardPage.getSubtitle() == null) {
            supportSQLiteStatement.bindNull(7);
        } else {
            supportSQLiteStatement.bindString(7, cycleCardPage.getSubtitle());
        }
        // The button background color, button text color and button text are all optional. Each is
        // checked on its own and binds NULL when absent.
        if (cycleCardPage.getButtonBackgroundColor() == null) {
            supportSQLiteStatement.bindNull(8);
        } else {
            supportSQLiteStatement.bindLong(8, cycleCardPage.getButtonBackgroundColor().intValue());
        }
        if (cycleCardPage.getButtonTextColor() == null) {
            supportSQLiteStatement.bindNull(9);
        } else {
            supportSQLiteStatement.bindLong(9, cycleCardPage.getButtonTextColor().intValue());
        }
        if (cycleCardPage.getButtonText() == null) {
            supportSQLiteStatement.bindNull(10);
        } else {
            supportSQLiteStatement.bindString(10, cycleCardPage.getButtonText());
        }
        supportSQLiteStatement.bindString(11, cycleCardPage.getActionUrl());
        // Because of nullif(?, 0) in the query, an id of 0 is stored as NULL, which lets SQLite
        // assign the key if id is an INTEGER PRIMARY KEY. A non-zero id such as 7 is written as 7
        // and replaces a conflicting row.
        supportSQLiteStatement.bindLong(12, cycleCardPage.getId());
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `CycleCardPages` (`cardId`,`backgroundColor`,`textColor`,`imageUrl`,`imageContentDescription`,`title`,`subtitle`,`buttonBackgroundColor`,`buttonTextColor`,`buttonText`,`actionUrl`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
    }
}
