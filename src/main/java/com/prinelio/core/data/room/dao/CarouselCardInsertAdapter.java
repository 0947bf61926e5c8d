/*
 * Writes CarouselCard entities into the CarouselCards table, flattening each card and its nested
 * DashboardCardDetail into one row of twelve bound values. Room's insertion adapter compiles the
 * statement from createQuery and calls bind once per entity. The OR REPLACE clause makes a row
 * that conflicts on a unique key replace the existing one rather than fail the insert.
 */
package com.prinelio.core.data.room.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.prinelio.core.data.room.AppDatabase_Impl;
import com.prinelio.core.model.db.dashboard.CarouselCard;
import com.prinelio.core.model.db.dashboard.DashboardCardDetail;
import com.prinelio.core.model.remote.cm.dashboard.AlignmentType;

public final class CarouselCardInsertAdapter extends EntityInsertionAdapter<CarouselCard> {
    public final DashboardDao_Impl dao;

    public CarouselCardInsertAdapter(DashboardDao_Impl dao, AppDatabase_Impl database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `CarouselCards` (`cardId`,`cardName`,`titleTextColor`,`overlayTitleTextColor`,`title`,`pageIndicatorColor`,`layoutAlignment`,`type`,`order`,`visibilityRule`,`startTimeMillis`,`endTimeMillis`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, CarouselCard card) {
        statement.bindString(1, card.getCardId());
        statement.bindString(2, card.getCardName());
        if (card.getTitleTextColor() == null) {
            statement.bindNull(3);
        } else {
            statement.bindLong(3, card.getTitleTextColor().intValue());
        }
        if (card.getOverlayTitleTextColor() == null) {
            statement.bindNull(4);
        } else {
            statement.bindLong(4, card.getOverlayTitleTextColor().intValue());
        }
        if (card.getTitle() == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, card.getTitle());
        }
        statement.bindLong(6, card.getPageIndicatorColor());
        AlignmentType layoutAlignment = card.getLayoutAlignment();
        String alignmentName;
        // The enum is stored by name, so START becomes the text START; a null alignment makes the
        // switch throw NullPointerException, and any other constant throws
        // IllegalArgumentException, aborting the insert.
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
        statement.bindString(7, alignmentName);
        // Columns 8 to 12 come from the card's detail object rather than from the card itself.
        DashboardCardDetail detail = card.getDetail();
        statement.bindString(8, detail.getType());
        statement.bindLong(9, detail.getOrder());
        if (detail.getVisibilityRule() == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(10, detail.getVisibilityRule());
        }
        if (detail.getStartTimeMillis() == null) {
            statement.bindNull(11);
        } else {
            statement.bindLong(11, detail.getStartTimeMillis());
        }
        if (detail.getEndTimeMillis() == null) {
            statement.bindNull(12);
        } else {
            statement.bindLong(12, detail.getEndTimeMillis());
        }
    }
}
