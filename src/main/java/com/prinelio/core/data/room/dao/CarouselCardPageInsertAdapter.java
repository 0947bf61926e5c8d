/*
 * Maps a CarouselCardPage onto the twelve placeholders of an INSERT OR REPLACE into
 * CarouselCardPages. Optional fields are written as SQL NULL and colors as integers. createQuery
 * gives the SQL and bind runs once per entity. The positions used in bind must match the column
 * order in the query string, so the two change together.
 */
package com.prinelio.core.data.room.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.prinelio.core.model.db.dashboard.CarouselCardPage;

public final class CarouselCardPageInsertAdapter extends EntityInsertionAdapter {
    public CarouselCardPageInsertAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override // androidx.room.EntityInsertionAdapter
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object entity) {
        // The cast assumes only CarouselCardPage instances reach this adapter; any other entity
        // type throws ClassCastException.
        CarouselCardPage carouselCardPage = (CarouselCardPage) entity;
        supportSQLiteStatement.bindString(1, carouselCardPage.getCardId());
        // Each optional field is tested for null first, because bindString and bindLong take a
        // value. The null branch writes SQL NULL into the same position instead.
        if (carouselCardPage.getBackgroundImageUrl() == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindString(2, carouselCardPage.getBackgroundImageUrl());
        }
        if (carouselCardPage.getImageContentDescription() == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindString(3, carouselCardPage.getImageContentDescription());
        }
        if (carouselCardPage.getBackgroundOverlayColor() == null) {
            supportSQLiteStatement.bindNull(4);
        } else {
            // Colors arrive as boxed Integers. intValue unboxes them and bindLong widens the int,
            // so a negative color such as -16777216 is stored as -16777216, not as an unsigned
            // number.
            supportSQLiteStatement.bindLong(4, carouselCardPage.getBackgroundOverlayColor().intValue());
        }
        if (carouselCardPage.getTextColor() == null) {
            supportSQLiteStatement.bindNull(5);
        } else {
            supportSQLiteStatement.bindLong(5, carouselCardPage.getTextColor().intValue());
        }
        if (carouselCardPage.getTitle() == null) {
            supportSQLiteStatement.bindNull(6);
        } else {
            supportSQLiteStatement.bindString(6, carouselCardPage.getTitle());
        }
        if (carouselCardPage.getSubtitle() == null) {
            supportSQLiteStatement.bindNull(7);
        } else {
            supportSQLiteStatement.bindString(7, carouselCardPage.getSubtitle());
        }
        if (carouselCardPage.getButtonBackgroundColor() == null) {
            supportSQLiteStatement.bindNull(8);
        } else {
            supportSQLiteStatement.bindLong(8, carouselCardPage.getButtonBackgroundColor().intValue());
        }
        if (carouselCardPage.getButtonTextColor() == null) {
            supportSQLiteStatement.bindNull(9);
        } else {
            supportSQLiteStatement.bindLong(9, carouselCardPage.getButtonTextColor().intValue());
        }
        if (carouselCardPage.getButtonText() == null) {
            supportSQLiteStatement.bindNull(10);
        } else {
            supportSQLiteStatement.bindString(10, carouselCardPage.getButtonText());
        }
        // actionUrl, like cardId, is bound with no null branch, so both are required fields here.
        supportSQLiteStatement.bindString(11, carouselCardPage.getActionUrl());
        // The id is bound last. The query wraps it in nullif(?, 0), so an id of 0 is inserted as
        // NULL, and for an INTEGER PRIMARY KEY column SQLite then picks the key itself. Any other
        // id, such as 5, is written as given and replaces a row that already has it.
        supportSQLiteStatement.bindLong(12, carouselCardPage.getId());
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `CarouselCardPages` (`cardId`,`backgroundImageUrl`,`imageContentDescription`,`backgroundOverlayColor`,`textColor`,`title`,`subtitle`,`buttonBackgroundColor`,`buttonTextColor`,`buttonText`,`actionUrl`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
    }
}
