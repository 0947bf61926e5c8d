package com.prinelio.core.data.room.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.prinelio.core.model.db.option.Option;
import com.prinelio.core.model.db.option.OptionList;

/**
 * Writes an OptionList row with its default Option flattened into the columns prefixed with
 * default_.
 */
public final class OptionListInsertionAdapter extends EntityInsertionAdapter<OptionList> {
    public OptionListInsertionAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String c() {
        // INSERT OR REPLACE means a row with the same key is overwritten, not rejected.
        return "INSERT OR REPLACE INTO `OptionLists` (`optionListId`,`listLabel`,`listShortLabel`,`default_optionId`,`default_optionListId`,`default_label`,`default_shortLabel`,`default_description`,`default_url`) VALUES (?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void e(SupportSQLiteStatement stmt, OptionList value) {
        stmt.s(1, value.getOptionListId());
        stmt.s(2, value.getListLabel());
        // Only the short label, the default short label and the default description are bound as
        // NULL when absent; the other values are bound as given.
        if (value.getListShortLabel() == null) {
            stmt.p0(3);
        } else {
            stmt.s(3, value.getListShortLabel());
        }
        // The default option is read without a null check, so a list with no default option fails
        // here.
        Option _tmpDefaultOption = value.getDefaultOption();
        stmt.s(4, _tmpDefaultOption.getOptionId());
        stmt.s(5, _tmpDefaultOption.getOptionListId());
        stmt.s(6, _tmpDefaultOption.getLabel());
        if (_tmpDefaultOption.getShortLabel() == null) {
            stmt.p0(7);
        } else {
            stmt.s(7, _tmpDefaultOption.getShortLabel());
        }
        if (_tmpDefaultOption.getDescription() == null) {
            stmt.p0(8);
        } else {
            stmt.s(8, _tmpDefaultOption.getDescription());
        }
        stmt.s(9, _tmpDefaultOption.getUrl());
    }
}
