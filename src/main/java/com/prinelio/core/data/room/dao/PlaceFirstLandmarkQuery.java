/*
 * Runs a prepared RoomSQLiteQuery against the place DAO's database and maps the first result row
 * to one Landmark, returning null when the result is empty. The column handling matches the
 * all-landmarks mapping. Place columns form a PlaceDetail, the four map columns form an
 * IndoorMapLocation only if any is non-null, and the seven promoted_action_ columns form an
 * ActionLink only if any is non-null. The cursor and the query are released when the call ends.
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
public final class PlaceFirstLandmarkQuery implements Callable {
  public final RoomSQLiteQuery query;

  public final PlaceDao_Impl placeDao;

  public PlaceFirstLandmarkQuery(PlaceDao_Impl placeDao_Impl, RoomSQLiteQuery query) {
    this.placeDao = placeDao_Impl;
    this.query = query;
  }

  @Override
  public final Object call() {
    AppDatabase_Impl database = this.placeDao.database;
    // The cursor comes from running the stored query against the DAO's AppDatabase_Impl.
    Cursor cursor = DBUtil.query(database, this.query, false);
    try {
      // These ints are column positions, not values. Every lookup throws if the query leaves out
      // that column, so the query must select all 22 columns.
      int id = CursorUtil.getColumnIndexOrThrow(cursor, "id");
      int parentId = CursorUtil.getColumnIndexOrThrow(cursor, "parentId");
      int markerImageUrl = CursorUtil.getColumnIndexOrThrow(cursor, "markerImageUrl");
      int name = CursorUtil.getColumnIndexOrThrow(cursor, "name");
      int shortName = CursorUtil.getColumnIndexOrThrow(cursor, "shortName");
      int description = CursorUtil.getColumnIndexOrThrow(cursor, "description");
      int visibleOnMap = CursorUtil.getColumnIndexOrThrow(cursor, "visibleOnMap");
      int searchable = CursorUtil.getColumnIndexOrThrow(cursor, "searchable");
      int departmentIds = CursorUtil.getColumnIndexOrThrow(cursor, "departmentIds");
      int imageUrl = CursorUtil.getColumnIndexOrThrow(cursor, "imageUrl");
      int scheduleType = CursorUtil.getColumnIndexOrThrow(cursor, "scheduleType");
      int mapSiteId = CursorUtil.getColumnIndexOrThrow(cursor, "mapSiteId");
      int mapBuildingId = CursorUtil.getColumnIndexOrThrow(cursor, "mapBuildingId");
      int mapFloorId = CursorUtil.getColumnIndexOrThrow(cursor, "mapFloorId");
      int mapKey = CursorUtil.getColumnIndexOrThrow(cursor, "mapKey");
      int promotedActionLabel = CursorUtil.getColumnIndexOrThrow(cursor, "promoted_action_label");
      int promotedActionShortLabel = CursorUtil.getColumnIndexOrThrow(cursor, "promoted_action_shortLabel");
      int promotedActionType = CursorUtil.getColumnIndexOrThrow(cursor, "promoted_action_type");
      int promotedActionUrl = CursorUtil.getColumnIndexOrThrow(cursor, "promoted_action_url");
      int promotedActionIconImageUrl = CursorUtil.getColumnIndexOrThrow(cursor, "promoted_action_iconImageUrl");
      int promotedActionIconTintColor = CursorUtil.getColumnIndexOrThrow(cursor, "promoted_action_iconTintColor");
      int promotedActionVisibilityRule = CursorUtil.getColumnIndexOrThrow(cursor, "promoted_action_visibilityRule");
      // actionLink stays null unless a promoted_action_ column on the first row holds a value.
      ActionLink actionLink = null;
      // Only the first row is mapped, and any extra rows are ignored.
      if (cursor.moveToFirst()) {
        int landmarkId = cursor.getInt(id);
        int landmarkParentId = cursor.getInt(parentId);
        String visibilityRule = null;
        IndoorMapLocation indoorMapLocation = null;
        String markerUrl = cursor.isNull(markerImageUrl) ? null : cursor.getString(markerImageUrl);
        String placeName = cursor.getString(name);
        String placeShortName = cursor.isNull(shortName) ? null : cursor.getString(shortName);
        String placeDescription = cursor.getString(description);
        // The presence and schedule columns are stored as text and converted back through
        // PlaceDao_Impl helpers. departmentIds goes through stringToSet, even when it is NULL.
        PlacePresence mapPresence = PlaceDao_Impl.stringToPlacePresence(cursor.getString(visibleOnMap));
        PlacePresence searchPresence = PlaceDao_Impl.stringToPlacePresence(cursor.getString(searchable));
        Set departments = RoomTypeConverters.stringToSet(cursor.isNull(departmentIds) ? null : cursor.getString(departmentIds));
        String placeImageUrl = cursor.isNull(imageUrl) ? null : cursor.getString(imageUrl);
        WeeklyScheduleType weeklyScheduleType = PlaceDao_Impl.stringToWeeklyScheduleType(cursor.getString(scheduleType));
        // An embedded object is null only when all of its columns are null
        if (cursor.isNull(mapSiteId) && cursor.isNull(mapBuildingId) && cursor.isNull(mapFloorId) && cursor.isNull(mapKey)) {
          indoorMapLocation = null;
        } else {
          // Reached when any one of the four map columns is non-null. For example, only mapFloorId
          // set still yields an IndoorMapLocation, with the other ids read through getInt.
          int siteId = cursor.getInt(mapSiteId);
          int buildingId = cursor.getInt(mapBuildingId);
          int floorId = cursor.getInt(mapFloorId);
          String key = cursor.getString(mapKey);
          indoorMapLocation = new IndoorMapLocation(siteId, buildingId, floorId, key);
        }
        // For example, a row whose promoted_action_url alone is set still produces an ActionLink.
        // When all seven columns are NULL, the landmark gets no promoted action.
        if (!cursor.isNull(promotedActionLabel) || !cursor.isNull(promotedActionShortLabel) || !cursor.isNull(promotedActionType) || !cursor.isNull(promotedActionUrl) || !cursor.isNull(promotedActionIconImageUrl) || !cursor.isNull(promotedActionIconTintColor) || !cursor.isNull(promotedActionVisibilityRule)) {
          String actionLabel = cursor.getString(promotedActionLabel);
          String actionShortLabel = cursor.isNull(promotedActionShortLabel) ? null : cursor.getString(promotedActionShortLabel);
          String actionType = cursor.isNull(promotedActionType) ? null : cursor.getString(promotedActionType);
          String actionUrl = cursor.getString(promotedActionUrl);
          String actionIconImageUrl = cursor.isNull(promotedActionIconImageUrl) ? null : cursor.getString(promotedActionIconImageUrl);
          Integer actionIconTintColor = cursor.isNull(promotedActionIconTintColor) ? null : Integer.valueOf(cursor.getInt(promotedActionIconTintColor));
          if (!cursor.isNull(promotedActionVisibilityRule)) {
            visibilityRule = cursor.getString(promotedActionVisibilityRule);
          }
          actionLink = new ActionLink(actionLabel, actionShortLabel, actionType, actionUrl, actionIconImageUrl, actionIconTintColor, visibilityRule);
        }
        // The argument order is id, PlaceDetail, parentId, markerUrl. The promoted action travels
        // inside PlaceDetail.
        Landmark landmark = new Landmark(landmarkId, new PlaceDetail(placeName, placeShortName, placeDescription, indoorMapLocation, mapPresence, searchPresence, departments, placeImageUrl, weeklyScheduleType, actionLink), landmarkParentId, markerUrl);
        return landmark;
      }
      // An empty result reaches here, and the caller receives null rather than an exception.
      Landmark landmark = null;
      return landmark;
    }
    finally {
      // This cleanup also runs after the early return above, so the cursor is closed and the query
      // released on every path.
      cursor.close();
      this.query.release();
    }
  }
}
