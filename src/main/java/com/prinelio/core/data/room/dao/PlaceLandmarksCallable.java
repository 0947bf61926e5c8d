/*
 * Reads every row of the query into a Landmark array, each landmark holding a PlaceDetail built
 * from the row plus its id, parent id and marker image. Two parts of the detail are optional
 * groups of columns: an indoor map location and a promoted action whose columns carry a
 * promoted_action_ prefix. Presence and schedule strings go through PlaceDao_Impl converters and
 * department ids through a delimited-set converter. The query is released after the first run.
 */
package com.prinelio.core.data.room.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.prinelio.core.data.room.RoomTypeConverters;
import com.prinelio.core.model.db.action.ActionLink;
import com.prinelio.core.model.db.place.IndoorMapLocation;
import com.prinelio.core.model.db.place.Landmark;
import com.prinelio.core.model.db.place.PlaceDetail;
import com.prinelio.core.model.remote.cm.place.detail.PlacePresence;
import com.prinelio.core.model.remote.cm.place.hours.WeeklyScheduleType;

import java.util.Set;
import java.util.concurrent.Callable;

public final class PlaceLandmarksCallable implements Callable<Landmark[]> {
  public final PlaceDao_Impl dao;
  public final RoomSQLiteQuery query;

  public PlaceLandmarksCallable(PlaceDao_Impl placeDao_Impl, RoomSQLiteQuery roomSQLiteQuery) {
    this.dao = placeDao_Impl;
    this.query = roomSQLiteQuery;
  }

  @Override
  public Landmark[] call() throws Exception {
    Cursor cursor = DBUtil.query(this.dao.database, this.query, false);
    try {
      int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
      int parentIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "parentId");
      int markerImageUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "markerImageUrl");
      int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
      int shortNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "shortName");
      int descriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "description");
      int visibleOnMapIndex = CursorUtil.getColumnIndexOrThrow(cursor, "visibleOnMap");
      int searchableIndex = CursorUtil.getColumnIndexOrThrow(cursor, "searchable");
      int departmentIdsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "departmentIds");
      int imageUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "imageUrl");
      int scheduleTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "scheduleType");
      int mapSiteIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mapSiteId");
      int mapBuildingIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mapBuildingId");
      int mapFloorIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mapFloorId");
      int mapKeyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mapKey");
      int actionLabelIndex = CursorUtil.getColumnIndexOrThrow(cursor, "promoted_action_label");
      int actionShortLabelIndex = CursorUtil.getColumnIndexOrThrow(cursor, "promoted_action_shortLabel");
      int actionTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "promoted_action_type");
      int actionUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "promoted_action_url");
      int actionIconImageUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "promoted_action_iconImageUrl");
      int actionIconTintColorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "promoted_action_iconTintColor");
      int actionVisibilityRuleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "promoted_action_visibilityRule");
      // Sized by row count; an empty result gives a zero-length array.
      Landmark[] landmarkArr = new Landmark[cursor.getCount()];
      int i = 0;
      while (cursor.moveToNext()) {
        int id = cursor.getInt(idIndex);
        int parentId = cursor.getInt(parentIdIndex);
        String markerImageUrl = cursor.isNull(markerImageUrlIndex) ? null : cursor.getString(markerImageUrlIndex);
        // Name and description are read without a null check; marker image, short name and image
        // url map NULL to null.
        String name = cursor.getString(nameIndex);
        String shortName = cursor.isNull(shortNameIndex) ? null : cursor.getString(shortNameIndex);
        String description = cursor.getString(descriptionIndex);
        // Both presence columns and the schedule type are passed to static string converters
        // without a null check.
        PlacePresence visibleOnMap = PlaceDao_Impl.stringToPlacePresence(cursor.getString(visibleOnMapIndex));
        PlacePresence searchable = PlaceDao_Impl.stringToPlacePresence(cursor.getString(searchableIndex));
        // A NULL department id column is handed to the converter as null.
        Set departmentIds = RoomTypeConverters.stringToDelimitedSet(cursor.isNull(departmentIdsIndex) ? null : cursor.getString(departmentIdsIndex));
        String imageUrl = cursor.isNull(imageUrlIndex) ? null : cursor.getString(imageUrlIndex);
        WeeklyScheduleType scheduleType = PlaceDao_Impl.stringToWeeklyScheduleType(cursor.getString(scheduleTypeIndex));
        IndoorMapLocation location;
        // The embedded map location is absent only when all of its columns are null
        if (cursor.isNull(mapSiteIdIndex) && cursor.isNull(mapBuildingIdIndex) && cursor.isNull(mapFloorIdIndex) && cursor.isNull(mapKeyIndex)) {
          location = null;
        } else {
          // Once any one of the four columns is set, all four are read, with no null check on the
          // other three.
          location = new IndoorMapLocation(cursor.getInt(mapSiteIdIndex), cursor.getInt(mapBuildingIdIndex), cursor.getInt(mapFloorIdIndex), cursor.getString(mapKeyIndex));
        }
        // Built when at least one of the seven prefixed columns is non-null; for example, a row
        // with only a tint color set still yields an ActionLink.
        ActionLink promotedAction = null;
        if (!cursor.isNull(actionLabelIndex) || !cursor.isNull(actionShortLabelIndex) || !cursor.isNull(actionTypeIndex)
            || !cursor.isNull(actionUrlIndex) || !cursor.isNull(actionIconImageUrlIndex)
            || !cursor.isNull(actionIconTintColorIndex) || !cursor.isNull(actionVisibilityRuleIndex)) {
          // Label and url are read without a null check, unlike the five optional action fields.
          String label = cursor.getString(actionLabelIndex);
          String shortLabel = cursor.isNull(actionShortLabelIndex) ? null : cursor.getString(actionShortLabelIndex);
          String type = cursor.isNull(actionTypeIndex) ? null : cursor.getString(actionTypeIndex);
          String url = cursor.getString(actionUrlIndex);
          String iconImageUrl = cursor.isNull(actionIconImageUrlIndex) ? null : cursor.getString(actionIconImageUrlIndex);
          // Boxed so a NULL tint stays null.
          Integer iconTintColor = cursor.isNull(actionIconTintColorIndex) ? null : Integer.valueOf(cursor.getInt(actionIconTintColorIndex));
          String visibilityRule = cursor.isNull(actionVisibilityRuleIndex) ? null : cursor.getString(actionVisibilityRuleIndex);
          promotedAction = new ActionLink(label, shortLabel, type, url, iconImageUrl, iconTintColor, visibilityRule);
        }
        // Argument order differs from column order: location goes fourth and the promoted action
        // last.
        PlaceDetail placeDetail = new PlaceDetail(name, shortName, description, location, visibleOnMap, searchable, departmentIds, imageUrl, scheduleType, promotedAction);
        // The row's id, parent id and marker image sit on the Landmark rather than inside the
        // detail.
        landmarkArr[i] = new Landmark(id, placeDetail, parentId, markerImageUrl);
        i++;
      }
      return landmarkArr;
    } finally {
      // The cursor is closed and the query released even if a row fails to convert, so this
      // callable is single-use.
      cursor.close();
      this.query.release();
    }
  }
}
