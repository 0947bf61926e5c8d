/*
 * Saves an OptionList as one OptionLists row, replacing on key conflict, with its default option
 * flattened into the default_ prefixed columns instead of being stored as a separate Options row.
 */
package com.prinelio.core.data.room.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.prinelio.core.model.db.option.Option;
import com.prinelio.core.model.db.option.OptionList;

public final class OptionListInsertionAdapter extends EntityInsertionAdapter<OptionList> {
    public OptionListInsertionAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `OptionLists` (`optionListId`,`listLabel`,`listShortLabel`,`default_optionId`,`default_optionListId`,`default_label`,`default_shortLabel`,`default_description`,`default_url`) VALUES (?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement stmt, OptionList value) {
        stmt.bindString(1, value.getOptionListId());
        stmt.bindString(2, value.getListLabel());
        // A missing short label is stored as NULL, while the list id and label are required.
        if (value.getListShortLabel() == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, value.getListShortLabel());
        }
        // The default option is read without a null check, so every OptionList saved here must
        // carry one; its fields fill positions 4 to 9 in the same order Option uses in its own
        // table, with shortLabel and description again allowed to be NULL.
        Option _tmpDefaultOption = value.getDefaultOption();
        stmt.bindString(4, _tmpDefaultOption.getOptionId());
        stmt.bindString(5, _tmpDefaultOption.getOptionListId());
        stmt.bindString(6, _tmpDefaultOption.getLabel());
        if (_tmpDefaultOption.getShortLabel() == null) {
            stmt.bindNull(7);
        } else {
            stmt.bindString(7, _tmpDefaultOption.getShortLabel());
        }
        if (_tmpDefaultOption.getDescription() == null) {
            stmt.bindNull(8);
        } else {
            stmt.bindString(8, _tmpDefaultOption.getDescription());
        }
        stmt.bindString(9, _tmpDefaultOption.getUrl());
    }
}
