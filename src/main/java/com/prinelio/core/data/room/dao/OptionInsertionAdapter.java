package com.prinelio.core.data.room.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.prinelio.core.model.db.option.Option;

/**
 * Writes one Option row, overwriting any row with the same key.
 */
public final class OptionInsertionAdapter extends EntityInsertionAdapter<Option> {
    public OptionInsertionAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String c() {
        return "INSERT OR REPLACE INTO `Options` (`optionId`,`optionListId`,`label`,`shortLabel`,`description`,`url`) VALUES (?,?,?,?,?,?)";
    }

    @Override
    public final void e(SupportSQLiteStatement stmt, Option value) {
        stmt.s(1, value.getOptionId());
        stmt.s(2, value.getOptionListId());
        stmt.s(3, value.getLabel());
        // Only the short label and the description are bound as NULL when absent; id, list id,
        // label and url are bound as given.
        if (value.getShortLabel() == null) {
            stmt.p0(4);
        } else {
            stmt.s(4, value.getShortLabel());
        }
        if (value.getDescription() == null) {
            stmt.p0(5);
        } else {
            stmt.s(5, value.getDescription());
        }
        stmt.s(6, value.getUrl());
    }
}
