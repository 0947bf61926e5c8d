/*
 * Writes an ImageCard as one row of the ImageCards table, flattening its nested
 * DashboardCardDetail into the last five columns. Room prepares the statement from createQuery and
 * calls bind once per entity. OR REPLACE makes a row whose key already exists overwrite the stored
 * row instead of failing the insert.
 */
package com.prinelio.core.data.room.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.prinelio.core.model.db.dashboard.DashboardCardDetail;
import com.prinelio.core.model.db.dashboard.ImageCard;

public final class ImageCardInsertionAdapter extends EntityInsertionAdapter<ImageCard> {
    public ImageCardInsertionAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `ImageCards` (`cardId`,`buttonBackgroundColor`,`buttonTextColor`,`imageUrl`,`title`,`subtitle`,`buttonText`,`actionUrl`,`backgroundColor`,`textColor`,`type`,`order`,`visibilityRule`,`startTimeMillis`,`endTimeMillis`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, ImageCard imageCard) {
        // Bind indices follow the column order in createQuery; the card's own fields take
        // positions 1 to 10.
        statement.bindString(1, imageCard.getCardId());
        statement.bindLong(2, imageCard.getButtonBackgroundColor());
        statement.bindLong(3, imageCard.getButtonTextColor());
        statement.bindString(4, imageCard.getImageUrl());
        statement.bindString(5, imageCard.getTitle());
        statement.bindString(6, imageCard.getSubtitle());
        statement.bindString(7, imageCard.getButtonText());
        statement.bindString(8, imageCard.getActionUrl());
        statement.bindLong(9, imageCard.getBackgroundColor());
        statement.bindLong(10, imageCard.getTextColor());
        // The detail is read without a null check, so every card must carry one; its fields fill
        // positions 11 to 15.
        DashboardCardDetail detail = imageCard.getDetail();
        statement.bindString(11, detail.getType());
        statement.bindLong(12, detail.getOrder());
        // A missing visibility rule is written as SQL NULL.
        if (detail.getVisibilityRule() == null) {
            statement.bindNull(13);
        } else {
            statement.bindString(13, detail.getVisibilityRule());
        }
        // The times are boxed Longs; unboxing a null with longValue would throw, so a card without
        // a start or end time stores NULL rather than 0.
        if (detail.getStartTimeMillis() == null) {
            statement.bindNull(14);
        } else {
            statement.bindLong(14, detail.getStartTimeMillis().longValue());
        }
        if (detail.getEndTimeMillis() == null) {
            statement.bindNull(15);
        } else {
            statement.bindLong(15, detail.getEndTimeMillis().longValue());
        }
    }
}
