/*
 * Loads at most one Landmark from a prepared place query. Every column index is resolved by name
 * before any reading. The first row, if there is one, is split into scalar fields, a nullable
 * indoor location, a nullable promoted action and converted enums and sets. These are wrapped in a
 * PlaceDetail and then in a Landmark. Enum columns go through the place DAO's converters and the
 * department set goes through RoomTypeConverters. The cursor is closed and the query released in
 * finally on every path.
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

public final class LandmarkQueryCallable2 implements Callable {
  public final RoomSQLiteQuery query;

  public final PlaceDao_Impl placeDao;

  public LandmarkQueryCallable2(PlaceDao_Impl placeDao, RoomSQLiteQuery query) {
    this.placeDao = placeDao;
    this.query = query;
  }

  @Override
  public Object call() {
    // Stays null when the query returns no rows, and that null is what the caller receives in that
    // case.
    Landmark _result = null;
    // With false as the last argument, the cursor is used as returned, without first being copied
    // into memory.
    final Cursor _cursor = DBUtil.query(placeDao.database, query, false);
    try {
      // Every index is looked up by name, and getColumnIndexOrThrow fails at once if the SELECT
      // leaves out any of these 22 columns.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
      final int _cursorIndexOfMarkerImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "markerImageUrl");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "shortName");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfVisibleOnMap = CursorUtil.getColumnIndexOrThrow(_cursor, "visibleOnMap");
      final int _cursorIndexOfSearchable = CursorUtil.getColumnIndexOrThrow(_cursor, "searchable");
      final int _cursorIndexOfDepartmentIds = CursorUtil.getColumnIndexOrThrow(_cursor, "departmentIds");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
      final int _cursorIndexOfScheduleType = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleType");
      final int _cursorIndexOfMapSiteId = CursorUtil.getColumnIndexOrThrow(_cursor, "mapSiteId");
      final int _cursorIndexOfMapBuildingId = CursorUtil.getColumnIndexOrThrow(_cursor, "mapBuildingId");
      final int _cursorIndexOfMapFloorId = CursorUtil.getColumnIndexOrThrow(_cursor, "mapFloorId");
      final int _cursorIndexOfMapKey = CursorUtil.getColumnIndexOrThrow(_cursor, "mapKey");
      // The promoted action's columns carry a promoted_action_ prefix, so the seven ActionLink
      // fields sit beside the landmark's own columns in the same row.
      final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "promoted_action_label");
      final int _cursorIndexOfShortLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "promoted_action_shortLabel");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "promoted_action_type");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "promoted_action_url");
      final int _cursorIndexOfIconImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "promoted_action_iconImageUrl");
      final int _cursorIndexOfIconTintColor = CursorUtil.getColumnIndexOrThrow(_cursor, "promoted_action_iconTintColor");
      final int _cursorIndexOfVisibilityRule = CursorUtil.getColumnIndexOrThrow(_cursor, "promoted_action_visibilityRule");
      // Only the first row is read; any further rows are ignored.
      if (_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpParentId;
        _tmpParentId = _cursor.getInt(_cursorIndexOfParentId);
        final String _tmpMarkerImageUrl;
        // Nullable columns are checked with isNull first. Name, description, the presence columns
        // and the schedule column are read without that check.
        if (_cursor.isNull(_cursorIndexOfMarkerImageUrl)) {
          _tmpMarkerImageUrl = null;
        } else {
          _tmpMarkerImageUrl = _cursor.getString(_cursorIndexOfMarkerImageUrl);
        }
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpShortName;
        if (_cursor.isNull(_cursorIndexOfShortName)) {
          _tmpShortName = null;
        } else {
          _tmpShortName = _cursor.getString(_cursorIndexOfShortName);
        }
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        final PlacePresence _tmpVisibleOnMap;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfVisibleOnMap);
        // visibleOnMap and searchable are both stored as text and both converted to PlacePresence
        // by the same place DAO helper.
        _tmpVisibleOnMap = PlaceDao_Impl.stringToPlacePresence(_tmp);
        final PlacePresence _tmpSearchable;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfSearchable);
        _tmpSearchable = PlaceDao_Impl.stringToPlacePresence(_tmp_1);
        final Set _tmpDepartmentIds;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfDepartmentIds)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfDepartmentIds);
        }
        // A NULL departmentIds column is passed to stringToSet as null, so the converter decides
        // what an absent set becomes.
        _tmpDepartmentIds = RoomTypeConverters.stringToSet(_tmp_2);
        final String _tmpImageUrl;
        if (_cursor.isNull(_cursorIndexOfImageUrl)) {
          _tmpImageUrl = null;
        } else {
          _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        }
        final WeeklyScheduleType _tmpScheduleType;
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfScheduleType);
        // The scheduleType text becomes a WeeklyScheduleType through the place DAO's converter.
        _tmpScheduleType = PlaceDao_Impl.stringToWeeklyScheduleType(_tmp_3);
        final IndoorMapLocation _tmpLocation;
        // The location is dropped only when all four map columns are NULL. A single non-null
        // column, such as mapKey alone, still builds an IndoorMapLocation from all four.
        if (!((_cursor.isNull(_cursorIndexOfMapSiteId) && _cursor.isNull(_cursorIndexOfMapBuildingId)) && _cursor.isNull(_cursorIndexOfMapFloorId) && _cursor.isNull(_cursorIndexOfMapKey))) {
          final int _tmpSiteId;
          _tmpSiteId = _cursor.getInt(_cursorIndexOfMapSiteId);
          final int _tmpBuildingId;
          _tmpBuildingId = _cursor.getInt(_cursorIndexOfMapBuildingId);
          final int _tmpFloorId;
          _tmpFloorId = _cursor.getInt(_cursorIndexOfMapFloorId);
          final String _tmpMapKey;
          _tmpMapKey = _cursor.getString(_cursorIndexOfMapKey);
          _tmpLocation = new IndoorMapLocation(_tmpSiteId,_tmpBuildingId,_tmpFloorId,_tmpMapKey);
        } else {
          _tmpLocation = null;
        }
        final ActionLink _tmpPromotedAction;
        // In the same way, the promoted action is null only when all seven prefixed columns are
        // NULL; any one value causes a full ActionLink to be built.
        if (!((((_cursor.isNull(_cursorIndexOfLabel) && _cursor.isNull(_cursorIndexOfShortLabel)) && _cursor.isNull(_cursorIndexOfType)) && _cursor.isNull(_cursorIndexOfUrl)) && _cursor.isNull(_cursorIndexOfIconImageUrl) && _cursor.isNull(_cursorIndexOfIconTintColor) && _cursor.isNull(_cursorIndexOfVisibilityRule))) {
          final String _tmpLabel;
          // Label and url are read without a null check, unlike the five optional fields around
          // them.
          _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
          final String _tmpShortLabel;
          if (_cursor.isNull(_cursorIndexOfShortLabel)) {
            _tmpShortLabel = null;
          } else {
            _tmpShortLabel = _cursor.getString(_cursorIndexOfShortLabel);
          }
          final String _tmpType;
          if (_cursor.isNull(_cursorIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = _cursor.getString(_cursorIndexOfType);
          }
          final String _tmpUrl;
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
          final String _tmpIconImageUrl;
          if (_cursor.isNull(_cursorIndexOfIconImageUrl)) {
            _tmpIconImageUrl = null;
          } else {
            _tmpIconImageUrl = _cursor.getString(_cursorIndexOfIconImageUrl);
          }
          final Integer _tmpIconTintColor;
          if (_cursor.isNull(_cursorIndexOfIconTintColor)) {
            _tmpIconTintColor = null;
          } else {
            // The tint color stays a boxed Integer so that NULL is kept distinct from a color of
            // 0.
            _tmpIconTintColor = _cursor.getInt(_cursorIndexOfIconTintColor);
          }
          final String _tmpVisibilityRule;
          if (_cursor.isNull(_cursorIndexOfVisibilityRule)) {
            _tmpVisibilityRule = null;
          } else {
            _tmpVisibilityRule = _cursor.getString(_cursorIndexOfVisibilityRule);
          }
          _tmpPromotedAction = new ActionLink(_tmpLabel,_tmpShortLabel,_tmpType,_tmpUrl,_tmpIconImageUrl,_tmpIconTintColor,_tmpVisibilityRule);
        } else {
          _tmpPromotedAction = null;
        }
        final PlaceDetail _tmpPlaceDetail;
        // PlaceDetail gathers the descriptive fields. The argument order must match its
        // constructor, since several neighbouring arguments share the same type.
        _tmpPlaceDetail = new PlaceDetail(_tmpName,_tmpShortName,_tmpDescription,_tmpLocation,_tmpVisibleOnMap,_tmpSearchable,_tmpDepartmentIds,_tmpImageUrl,_tmpScheduleType,_tmpPromotedAction);
        // The Landmark wraps that detail together with the id, the parent id and the marker image
        // from the same row.
        _result = new Landmark(_tmpId,_tmpPlaceDetail,_tmpParentId,_tmpMarkerImageUrl);
      }
      return _result;
    } finally {
      _cursor.close();
      // The query is released after the cursor is closed, on both the found and the not-found
      // paths.
      query.release();
    }
  }
}
