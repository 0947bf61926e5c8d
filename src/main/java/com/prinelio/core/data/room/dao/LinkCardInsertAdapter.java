/*
 * Supplies Room with the INSERT OR REPLACE statement and the binding used to write LinkCard
 * entities into the LinkCards table. bind maps one LinkCard to 18 positional parameters. Columns
 * 1–13 come from the card itself, and columns 14–18 come from its nested DashboardCardDetail.
 * Booleans are written as 1/0, enums as fixed name strings, and nullable fields as SQL NULL when
 * absent.
 */
package com.prinelio.core.data.room.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.prinelio.core.data.room.AppDatabase_Impl;
import com.prinelio.core.model.db.dashboard.DashboardCardDetail;
import com.prinelio.core.model.db.dashboard.LinkCard;
import com.prinelio.core.model.remote.cm.dashboard.AlignmentType;
import com.prinelio.core.model.remote.cm.dashboard.CardHeight;

public final class LinkCardInsertAdapter
extends EntityInsertionAdapter {
    public final DashboardDao_Impl dashboardDao;

    /**
     * The database is handed to EntityInsertionAdapter, and the DAO reference is kept in
     * dashboardDao.
     */
    public LinkCardInsertAdapter(DashboardDao_Impl dashboardDao_Impl, AppDatabase_Impl appDatabase_Impl) {
        super(appDatabase_Impl);
        this.dashboardDao = dashboardDao_Impl;
    }

    @Override
    public final String createQuery() {
        // The 18 placeholders are positional. The column order here must match the bind indexes
        // 1–18 below, or values land in the wrong columns.
        return "INSERT OR REPLACE INTO `LinkCards` (`cardId`,`groupStart`,`height`,`layoutAlignment`,`iconImageUrl`,`actionUrl`,`backgroundImageUrl`,`linePreTitle`,`lineTitle`,`linePostTitle`,`dismissible`,`backgroundColor`,`textColor`,`type`,`order`,`visibilityRule`,`startTimeMillis`,`endTimeMillis`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object object) {
        LinkCard linkCard = (LinkCard) object;
        // cardId is bound with no null check. Only the fields tested for null below are given
        // bindNull.
        supportSQLiteStatement.bindString(1, linkCard.getCardId());
        // SQLite has no boolean type, so true is stored as 1 and false as 0.
        supportSQLiteStatement.bindLong(2, (long)(linkCard.getGroupStart() ? 1 : 0));
        if (linkCard.getHeight() == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            // The enum is stored as a literal name string. Any CardHeight constant without a case
            // here falls to default and throws, so a new constant needs a case.
            CardHeight height = linkCard.getHeight();
            String heightName;
            switch (height) {
                case SMALL:
                    heightName = "SMALL";
                    break;
                case MEDIUM:
                    heightName = "MEDIUM";
                    break;
                case LARGE:
                    heightName = "LARGE";
                    break;
                default:
                    throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + height);
            }
            supportSQLiteStatement.bindString(3, heightName);
        }
        if (linkCard.getLayoutAlignment() == null) {
            supportSQLiteStatement.bindNull(4);
        } else {
            // Only CENTER and START have cases. Any other AlignmentType value reaches default and
            // throws IllegalArgumentException instead of being stored.
            AlignmentType layoutAlignment = linkCard.getLayoutAlignment();
            String alignmentName;
            switch (layoutAlignment) {
                case CENTER:
                    alignmentName = "CENTER";
                    break;
                case START:
                    alignmentName = "START";
                    break;
                default:
                    throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: "
                            + layoutAlignment);
            }
            supportSQLiteStatement.bindString(4, alignmentName);
        }
        if (linkCard.getIconImageUrl() == null) {
            supportSQLiteStatement.bindNull(5);
        } else {
            supportSQLiteStatement.bindString(5, linkCard.getIconImageUrl());
        }
        // actionUrl, like lineTitle at index 9, is bound without a null check. Unlike the
        // surrounding optional URL and title fields, it is treated as always present.
        supportSQLiteStatement.bindString(6, linkCard.getActionUrl());
        if (linkCard.getBackgroundImageUrl() == null) {
            supportSQLiteStatement.bindNull(7);
        } else {
            supportSQLiteStatement.bindString(7, linkCard.getBackgroundImageUrl());
        }
        if (linkCard.getLinePreTitle() == null) {
            supportSQLiteStatement.bindNull(8);
        } else {
            supportSQLiteStatement.bindString(8, linkCard.getLinePreTitle());
        }
        supportSQLiteStatement.bindString(9, linkCard.getLineTitle());
        if (linkCard.getLinePostTitle() == null) {
            supportSQLiteStatement.bindNull(10);
        } else {
            supportSQLiteStatement.bindString(10, linkCard.getLinePostTitle());
        }
        supportSQLiteStatement.bindLong(11, (long)(linkCard.getDismissible() ? 1 : 0));
        // Colors are int values widened to long, so the sign is kept. For example, 0xFF000000 is
        // the int -16777216 and is stored as -16777216.
        supportSQLiteStatement.bindLong(12, (long)linkCard.getBackgroundColor());
        supportSQLiteStatement.bindLong(13, (long)linkCard.getTextColor());
        // The nested detail supplies type, order, visibilityRule and the optional start/end times
        // for indexes 14–18. It is read without a null check.
        DashboardCardDetail dashboardCardDetail = linkCard.getDetail();
        supportSQLiteStatement.bindString(14, dashboardCardDetail.getType());
        supportSQLiteStatement.bindLong(15, (long)dashboardCardDetail.getOrder());
        if (dashboardCardDetail.getVisibilityRule() == null) {
            supportSQLiteStatement.bindNull(16);
        } else {
            supportSQLiteStatement.bindString(16, dashboardCardDetail.getVisibilityRule());
        }
        if (dashboardCardDetail.getStartTimeMillis() == null) {
            supportSQLiteStatement.bindNull(17);
        } else {
            // The nullable Long start time is unboxed only after the null test, so a missing time
            // becomes SQL NULL rather than throwing.
            supportSQLiteStatement.bindLong(17, dashboardCardDetail.getStartTimeMillis().longValue());
        }
        if (dashboardCardDetail.getEndTimeMillis() == null) {
            // Returning early after bindNull has the same effect as an else branch: parameter 18
            // is bound exactly once.
            supportSQLiteStatement.bindNull(18);
            return;
        }
        supportSQLiteStatement.bindLong(18, dashboardCardDetail.getEndTimeMillis().longValue());
    }
}
