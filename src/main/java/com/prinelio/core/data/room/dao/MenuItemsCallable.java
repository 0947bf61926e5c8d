/*
 * Reads every row of the given query into a list of DrawerMenuAction, each wrapping an ActionLink
 * built from the row's columns and then given the row's id. The query is released only in
 * finalize, not after call, so the same callable can run call more than once.
 */
package com.prinelio.core.data.room.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.prinelio.core.model.db.action.ActionLink;
import com.prinelio.core.model.db.config.DrawerMenuAction;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class MenuItemsCallable implements Callable<List<DrawerMenuAction>> {
  public final MenuDao_Impl dao;
  public final RoomSQLiteQuery query;

  public MenuItemsCallable(MenuDao_Impl menuDao_Impl, RoomSQLiteQuery roomSQLiteQuery) {
    this.dao = menuDao_Impl;
    this.query = roomSQLiteQuery;
  }

  @Override
  public List<DrawerMenuAction> call() throws Exception {
    Cursor cursor = DBUtil.query(this.dao.database, this.query, false);
    try {
      // Column indexes are resolved once before the loop; a missing column throws here rather than
      // partway through reading rows.
      int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
      int labelIndex = CursorUtil.getColumnIndexOrThrow(cursor, "label");
      int shortLabelIndex = CursorUtil.getColumnIndexOrThrow(cursor, "shortLabel");
      int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
      int urlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "url");
      int iconImageUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "iconImageUrl");
      int iconTintColorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "iconTintColor");
      int visibilityRuleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "visibilityRule");
      // Sized to the row count; an empty result returns an empty list, not null.
      List<DrawerMenuAction> arrayList = new ArrayList<>(cursor.getCount());
      while (cursor.moveToNext()) {
        String shortLabel;
        String type;
        String iconImageUrl;
        Integer iconTintColor;
        String visibilityRule;
        // Label and url are read without a null check, while the five other text and color fields
        // map SQL NULL to null.
        String label = cursor.getString(labelIndex);
        if (cursor.isNull(shortLabelIndex)) {
          shortLabel = null;
        } else {
          shortLabel = cursor.getString(shortLabelIndex);
        }
        if (cursor.isNull(typeIndex)) {
          type = null;
        } else {
          type = cursor.getString(typeIndex);
        }
        String url = cursor.getString(urlIndex);
        if (cursor.isNull(iconImageUrlIndex)) {
          iconImageUrl = null;
        } else {
          iconImageUrl = cursor.getString(iconImageUrlIndex);
        }
        if (cursor.isNull(iconTintColorIndex)) {
          iconTintColor = null;
        } else {
          // Boxed so a NULL tint stays null instead of becoming 0.
          iconTintColor = Integer.valueOf(cursor.getInt(iconTintColorIndex));
        }
        if (cursor.isNull(visibilityRuleIndex)) {
          visibilityRule = null;
        } else {
          visibilityRule = cursor.getString(visibilityRuleIndex);
        }
        ActionLink actionLink = new ActionLink(label, shortLabel, type, url, iconImageUrl, iconTintColor, visibilityRule);
        DrawerMenuAction drawerMenuAction = new DrawerMenuAction(actionLink);
        // The id is not a constructor argument, so it is set on the built action afterwards.
        drawerMenuAction.setId(cursor.getInt(idIndex));
        arrayList.add(drawerMenuAction);
      }
      return arrayList;
    } finally {
      // The cursor is closed even if building a row throws.
      cursor.close();
    }
  }

  @Override
  public void finalize() {
    this.query.release();
  }
}
