/*
 * Writes an Option into the Options table, replacing a row on key conflict, by binding its six
 * fields to the statement's placeholders in column order.
 */
package com.prinelio.core.data.room.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.prinelio.core.model.db.option.Option;

public final class OptionInsertionAdapter extends EntityInsertionAdapter<Option> {
    public OptionInsertionAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `Options` (`optionId`,`optionListId`,`label`,`shortLabel`,`description`,`url`) VALUES (?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement stmt, Option value) {
        stmt.bindString(1, value.getOptionId());
        stmt.bindString(2, value.getOptionListId());
        stmt.bindString(3, value.getLabel());
        // shortLabel and description are optional and bound as SQL NULL when absent; the other
        // four fields go straight to bindString, so they must be non-null.
        if (value.getShortLabel() == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, value.getShortLabel());
        }
        if (value.getDescription() == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindString(5, value.getDescription());
        }
        stmt.bindString(6, value.getUrl());
    }
}
