/*
 * Runs a prepared RoomSQLiteQuery against the place DAO's database and maps every result row to a
 * Landmark, returning them as an array in cursor order. Each row's place columns become a
 * PlaceDetail. Two nested values are built only when some of their columns are non-null: an
 * IndoorMapLocation from four map columns, and a promoted ActionLink from seven promoted_action_
 * columns. Enum-like text columns go through PlaceDao_Impl converters, and the department ids
 * column goes through RoomTypeConverters.stringToSet. The cursor and the query are released when
 * the call ends.
 */
package com.prinelio.core.data.room.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.prinelio.core.data.room.AppDatabase_Impl;
import com.prinelio.core.data.room.RoomTypeConverters;
import com.prinelio.core.model.db.action.ActionLink;
import com.prinelio.core.model.db.place.IndoorMapLocation;
import com.prinelio.core.model.db.place.Landmark;
import com.prinelio.core.model.db.place.PlaceDetail;
import com.prinelio.core.model.remote.cm.place.detail.PlacePresence;
import com.prinelio.core.model.remote.cm.place.hours.WeeklyScheduleType;

import java.util.Set;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PlaceAllLandmarksQuery implements Callable {
  public final RoomSQLiteQuery query;

  public final PlaceDao_Impl placeDao;

  public PlaceAllLandmarksQuery(PlaceDao_Impl placeDao_Impl, RoomSQLiteQuery roomSQLiteQuery) {
    this.placeDao = placeDao_Impl;
    this.query = roomSQLiteQuery;
  }

  @Override
  public final Object call() {
    AppDatabase_Impl database = this.placeDao.database;
    // The cursor comes from running the stored query against the DAO's AppDatabase_Impl.
    Cursor cursor = DBUtil.query(database, this.query, false);
    try {
      // All 22 column indexes are looked up once, before the loop. If the query omits any of these
      // columns, getColumnIndexOrThrow throws before a single row is read.
      int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
      int parentIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "parentId");
      int markerImageUrlColumn = CursorUtil.getColumnIndexOrThrow(cursor, "markerImageUrl");
      int nameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "name");
      int shortNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "shortName");
      int descriptionColumn = CursorUtil.getColumnIndexOrThrow(cursor, "description");
      int visibleOnMapColumn = CursorUtil.getColumnIndexOrThrow(cursor, "visibleOnMap");
      int searchableColumn = CursorUtil.getColumnIndexOrThrow(cursor, "searchable");
      int departmentIdsColumn = CursorUtil.getColumnIndexOrThrow(cursor, "departmentIds");
      int imageUrlColumn = CursorUtil.getColumnIndexOrThrow(cursor, "imageUrl");
      int scheduleTypeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "scheduleType");
      int mapSiteIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "mapSiteId");
      int mapBuildingIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "mapBuildingId");
      int mapFloorIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "mapFloorId");
      int mapKeyColumn = CursorUtil.getColumnIndexOrThrow(cursor, "mapKey");
      int actionLabelColumn = CursorUtil.getColumnIndexOrThrow(cursor, "promoted_action_label");
      int actionShortLabelColumn = CursorUtil.getColumnIndexOrThrow(cursor, "promoted_action_shortLabel");
      int actionTypeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "promoted_action_type");
      int actionUrlColumn = CursorUtil.getColumnIndexOrThrow(cursor, "promoted_action_url");
      int actionIconImageUrlColumn = CursorUtil.getColumnIndexOrThrow(cursor, "promoted_action_iconImageUrl");
      int actionIconTintColorColumn = CursorUtil.getColumnIndexOrThrow(cursor, "promoted_action_iconTintColor");
      int actionVisibilityRuleColumn = CursorUtil.getColumnIndexOrThrow(cursor, "promoted_action_visibilityRule");
      // The array is sized to the row count, and i fills one slot per row. For example, 3 rows
      // give a 3-element array with slots 0–2; an empty result returns a zero-length array, not
      // null.
      Landmark[] landmarks = new Landmark[cursor.getCount()];
      // A newly queried cursor sits before the first row, so the first moveToNext lands on row 0.
      for (int i = 0; cursor.moveToNext(); ++i) {
        int landmarkId = cursor.getInt(idColumn);
        int landmarkParentId = cursor.getInt(parentIdColumn);
        ActionLink actionLink = null;
        // Declared inside the loop, visibilityRule starts as null for every row. A rule read for
        // one landmark therefore never carries over to the next.
        String visibilityRule = null;
        String markerUrl = cursor.isNull(markerImageUrlColumn) ? null : cursor.getString(markerImageUrlColumn);
        String placeName = cursor.getString(nameColumn);
        String placeShortName = cursor.isNull(shortNameColumn) ? null : cursor.getString(shortNameColumn);
        String placeDescription = cursor.getString(descriptionColumn);
        // visibleOnMap and searchable are stored as text and converted back to PlacePresence by
        // the DAO's helper. Both are read without a null test.
        PlacePresence mapPresence = PlaceDao_Impl.stringToPlacePresence(cursor.getString(visibleOnMapColumn));
        PlacePresence searchPresence = PlaceDao_Impl.stringToPlacePresence(cursor.getString(searchableColumn));
        // A NULL departmentIds column is passed to stringToSet as null, and the converter decides
        // the resulting Set.
        Set departments = RoomTypeConverters.stringToSet(cursor.isNull(departmentIdsColumn) ? null : cursor.getString(departmentIdsColumn));
        String placeImageUrl = cursor.isNull(imageUrlColumn) ? null : cursor.getString(imageUrlColumn);
        // scheduleType is also text, converted back to WeeklyScheduleType by the DAO's helper.
        WeeklyScheduleType weeklyScheduleType = PlaceDao_Impl.stringToWeeklyScheduleType(cursor.getString(scheduleTypeColumn));
        // An embedded object is null only when all of its columns are null
        IndoorMapLocation indoorMapLocation;
        if (cursor.isNull(mapSiteIdColumn) && cursor.isNull(mapBuildingIdColumn) && cursor.isNull(mapFloorIdColumn) && cursor.isNull(mapKeyColumn)) {
          indoorMapLocation = null;
        } else {
          // Reached when at least one of the four map columns has a value. For example, a row with
          // only mapKey set still builds an IndoorMapLocation and reads the three ids with getInt.
          int siteId = cursor.getInt(mapSiteIdColumn);
          int buildingId = cursor.getInt(mapBuildingIdColumn);
          int floorId = cursor.getInt(mapFloorIdColumn);
          String key = cursor.getString(mapKeyColumn);
          indoorMapLocation = new IndoorMapLocation(siteId, buildingId, floorId, key);
        }
        // A single non-null promoted_action_ column is enough to build an ActionLink. For example,
        // a row with only iconTintColor set still gets a link whose label and url are read with
        // getString. When all seven are NULL, actionLink stays null.
        if (!cursor.isNull(actionLabelColumn) || !cursor.isNull(actionShortLabelColumn) || !cursor.isNull(actionTypeColumn) || !cursor.isNull(actionUrlColumn) || !cursor.isNull(actionIconImageUrlColumn) || !cursor.isNull(actionIconTintColorColumn) || !cursor.isNull(actionVisibilityRuleColumn)) {
          String actionLabel = cursor.getString(actionLabelColumn);
          String actionShortLabel = cursor.isNull(actionShortLabelColumn) ? null : cursor.getString(actionShortLabelColumn);
          String actionType = cursor.isNull(actionTypeColumn) ? null : cursor.getString(actionTypeColumn);
          String actionUrl = cursor.getString(actionUrlColumn);
          String actionIconImageUrl = cursor.isNull(actionIconImageUrlColumn) ? null : cursor.getString(actionIconImageUrlColumn);
          Integer actionIconTintColor = cursor.isNull(actionIconTintColorColumn) ? null : Integer.valueOf(cursor.getInt(actionIconTintColorColumn));
          if (!cursor.isNull(actionVisibilityRuleColumn)) {
            visibilityRule = cursor.getString(actionVisibilityRuleColumn);
          }
          actionLink = new ActionLink(actionLabel, actionShortLabel, actionType, actionUrl, actionIconImageUrl, actionIconTintColor, visibilityRule);
        }
        // The Landmark takes the id, the assembled PlaceDetail, the parent id and the marker URL
        // in that order. The promoted ActionLink is nested inside PlaceDetail.
        landmarks[i] = new Landmark(landmarkId, new PlaceDetail(placeName, placeShortName, placeDescription, indoorMapLocation, mapPresence, searchPresence, departments, placeImageUrl, weeklyScheduleType, actionLink), landmarkParentId, markerUrl);
      }
      return landmarks;
    }
    finally {
      cursor.close();
      this.query.release();
    }
  }
}
