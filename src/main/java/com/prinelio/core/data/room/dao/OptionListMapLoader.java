/*
 * Turns the rows of a joined query into an ordered map from each OptionList to the Options that
 * belong to it. Each row carries one list, with its default option embedded, plus at most one
 * option. Rows for the same list are folded into one entry in the order lists first appear. The
 * read runs inside a transaction that is marked successful just before the map is returned.
 */
package com.prinelio.core.data.room.dao;

import android.database.Cursor;

import androidx.room.AmbiguousColumnResolver;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import com.prinelio.core.model.db.option.Option;
import com.prinelio.core.model.db.option.OptionList;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.Callable;

public final class OptionListMapLoader implements Callable<Object> {
    public final OptionDao_Impl dao;
    public final RoomSQLiteQuery query;

    public OptionListMapLoader(OptionDao_Impl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        RoomDatabase database = this.dao.database;
        // The cursor is opened and read inside this transaction. The outer finally ends the
        // transaction only after the inner finally has closed the cursor and released the query.
        database.beginTransaction();
        try {
            Cursor cursor = DBUtil.query(database, this.query, false);
            try {
                // The result repeats column names such as optionListId, so plain lookup by name
                // would be ambiguous. AmbiguousColumnResolver returns one index array per name
                // group: [0] for the list and its embedded default option, [1] for the joined
                // option, with indices in the order the names are listed.
                int[][] columnIndices = AmbiguousColumnResolver.resolve(cursor.getColumnNames(), new String[][]{new String[]{"optionListId", "listLabel", "listShortLabel", "default_optionId", "default_optionListId", "default_label", "default_shortLabel", "default_description", "default_url"}, new String[]{"optionListId", "optionId", "label", "shortLabel", "description", "url"}});
                // LinkedHashMap keeps lists in the order their first row arrives.
                LinkedHashMap<OptionList, List<Option>> linkedHashMap = new LinkedHashMap<>();
                while (cursor.moveToNext()) {
                    // A fresh OptionList is built for every row, so grouping relies on map key
                    // equality: rows whose list fields and embedded default option match land in
                    // the same entry. The default Option takes its arguments in column order:
                    // default_optionId, default_optionListId, label, shortLabel, description, url.
                    OptionList optionList = new OptionList(cursor.getString(columnIndices[0][0]), cursor.getString(columnIndices[0][1]), cursor.isNull(columnIndices[0][2]) ? null : cursor.getString(columnIndices[0][2]), new Option(cursor.getString(columnIndices[0][3]), cursor.getString(columnIndices[0][4]), cursor.getString(columnIndices[0][5]), cursor.isNull(columnIndices[0][6]) ? null : cursor.getString(columnIndices[0][6]), cursor.isNull(columnIndices[0][7]) ? null : cursor.getString(columnIndices[0][7]), cursor.getString(columnIndices[0][8])));
                    // The first row of a list creates its empty ArrayList, and later rows for the
                    // same list append to it.
                    List<Option> list = linkedHashMap.get(optionList);
                    if (!(list != null)) {
                        ArrayList<Option> arrayList = new ArrayList<>();
                        linkedHashMap.put(optionList, arrayList);
                        list = arrayList;
                    }
                    // A list without any option row still gets an (empty) entry
                    if (cursor.isNull(columnIndices[1][0]) && cursor.isNull(columnIndices[1][1]) && cursor.isNull(columnIndices[1][2])
                            && cursor.isNull(columnIndices[1][3]) && cursor.isNull(columnIndices[1][4]) && cursor.isNull(columnIndices[1][5])) {
                        continue;
                    }
                    // Option takes its id first, so [1][1] (optionId) is passed before [1][0]
                    // (optionListId), matching the default option's order. For example, rows L1+A,
                    // L1+B and L2 with all option columns NULL yield {L1: [A, B], L2: []}.
                    list.add(new Option(cursor.getString(columnIndices[1][1]), cursor.getString(columnIndices[1][0]), cursor.getString(columnIndices[1][2]), cursor.isNull(columnIndices[1][3]) ? null : cursor.getString(columnIndices[1][3]), cursor.isNull(columnIndices[1][4]) ? null : cursor.getString(columnIndices[1][4]), cursor.getString(columnIndices[1][5])));
                }
                // Reached only after every row is read. An exception skips it, so a failed read
                // ends the transaction without success.
                database.setTransactionSuccessful();
                return linkedHashMap;
            } finally {
                cursor.close();
                this.query.release();
            }
        } finally {
            database.endTransaction();
        }
    }
}
