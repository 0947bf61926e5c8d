/*
 * Runs a prepared Room query and maps the first row of its result into a Building, or returns null
 * when there are no rows. Column positions are looked up by name once. Each value is then read,
 * with nullable columns checked through isNull, and text columns are turned into LatLng, sets,
 * presence values and schedule types by converters. Groups of columns become nested
 * IndoorMapLocation, ActionLink, PlaceDetail and StreetAddress objects before the Building is
 * assembled. The cursor is closed and the query released whatever the outcome.
 */
package com.prinelio.core.data.room.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.google.android.gms.maps.model.LatLng;
import com.prinelio.core.data.room.RoomTypeConverters;
import com.prinelio.core.model.db.action.ActionLink;
import com.prinelio.core.model.db.place.Building;
import com.prinelio.core.model.db.place.IndoorMapLocation;
import com.prinelio.core.model.db.place.PlaceDetail;
import com.prinelio.core.model.db.place.StreetAddress;
import com.prinelio.core.model.remote.cm.place.detail.PlacePresence;
import com.prinelio.core.model.remote.cm.place.hours.WeeklyScheduleType;

import java.util.concurrent.Callable;

public final class PlaceBuildingLoader implements Callable {
  /**
   * Prepared query with its bound arguments. This loader releases it at the end of call, so one
   * instance serves a single run.
   */
  public final RoomSQLiteQuery _statement;

  public PlaceBuildingLoader(PlaceDao_Impl placeDao_Impl, RoomSQLiteQuery roomSQLiteQuery) {
    this.placeDao = placeDao_Impl;  this._statement = roomSQLiteQuery;
  }

  /**
   * Supplies the database that the query runs against.
   */
  public final PlaceDao_Impl placeDao;

  @Override
  public final Object call() {
    final Building _result;
    // The cursor is opened before the try block, so if opening fails there is nothing to close.
    // Every later path goes through the finally block below.
    Cursor _cursor = DBUtil.query(placeDao.database, this._statement, false);
    try {
      // Each index is resolved by column name before any row is read. A missing column makes
      // getColumnIndexOrThrow fail at once, so renaming a column in the query breaks this mapping
      // immediately rather than when a row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
      final int _cursorIndexOfMapEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "mapEnabled");
      final int _cursorIndexOfDefaultMapFloorId = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultMapFloorId");
      final int _cursorIndexOfDefaultDestinationPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultDestinationPlaceId");
      final int _cursorIndexOfDestinationCoordinates = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationCoordinates");
      final int _cursorIndexOfDisplayCoordinates = CursorUtil.getColumnIndexOrThrow(_cursor, "displayCoordinates");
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
      final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "promoted_action_label");
      final int _cursorIndexOfShortLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "promoted_action_shortLabel");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "promoted_action_type");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "promoted_action_url");
      final int _cursorIndexOfIconImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "promoted_action_iconImageUrl");
      final int _cursorIndexOfIconTintColor = CursorUtil.getColumnIndexOrThrow(_cursor, "promoted_action_iconTintColor");
      final int _cursorIndexOfVisibilityRule = CursorUtil.getColumnIndexOrThrow(_cursor, "promoted_action_visibilityRule");
      final int _cursorIndexOfMapSiteId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "indoorDisplay_mapSiteId");
      final int _cursorIndexOfMapBuildingId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "indoorDisplay_mapBuildingId");
      final int _cursorIndexOfMapFloorId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "indoorDisplay_mapFloorId");
      final int _cursorIndexOfMapKey_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "indoorDisplay_mapKey");
      final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "street");
      final int _cursorIndexOfBuilding = CursorUtil.getColumnIndexOrThrow(_cursor, "building");
      final int _cursorIndexOfFloor = CursorUtil.getColumnIndexOrThrow(_cursor, "floor");
      final int _cursorIndexOfSuite = CursorUtil.getColumnIndexOrThrow(_cursor, "suite");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfPostalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "postalCode");
      // Only the first row is mapped and any further rows are ignored. An empty result yields a
      // null Building instead of an exception.
      if (_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpParentId;
        _tmpParentId = _cursor.getInt(_cursorIndexOfParentId);
        // SQLite has no boolean type, so this flag is stored as an integer. 1 maps to true and 0
        // to false, and any other nonzero value, such as 2, also counts as true.
        final boolean _tmpMapEnabled;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfMapEnabled);
        _tmpMapEnabled = _tmp != 0;
        // Nullable integers are checked with isNull first because getInt returns a primitive and
        // cannot return null. A NULL column therefore stays null here instead of becoming a
        // number.
        final Integer _tmpDefaultMapFloorId;
        if (_cursor.isNull(_cursorIndexOfDefaultMapFloorId)) {
          _tmpDefaultMapFloorId = null;
        } else {
          _tmpDefaultMapFloorId = _cursor.getInt(_cursorIndexOfDefaultMapFloorId);
        }
        final Integer _tmpDefaultDestinationPlaceId;
        if (_cursor.isNull(_cursorIndexOfDefaultDestinationPlaceId)) {
          _tmpDefaultDestinationPlaceId = null;
        } else {
          _tmpDefaultDestinationPlaceId = _cursor.getInt(_cursorIndexOfDefaultDestinationPlaceId);
        }
        final LatLng _tmpDestinationCoordinates;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDestinationCoordinates)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfDestinationCoordinates);
        }
        // A NULL column passes null into the converter. destinationCoordinates is allowed to end
        // up null, whereas displayCoordinates below is not.
        _tmpDestinationCoordinates = RoomTypeConverters.stringToLatLng(_tmp_1);
        final LatLng _tmpDisplayCoordinates;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfDisplayCoordinates)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfDisplayCoordinates);
        }
        _tmpDisplayCoordinates = RoomTypeConverters.stringToLatLng(_tmp_2);
        // A missing display coordinate aborts the whole load with IllegalStateException. This
        // happens whether the column was NULL or the converter returned null for its text. The
        // finally block still closes the cursor and releases the query.
        if (_tmpDisplayCoordinates == null) {
          throw new IllegalStateException("Expected NON-NULL 'com.google.android.gms.maps.model.LatLng', but it was NULL.");
        }
        final String _tmpName;
        // name and description are read without an isNull check, so the mapping treats them as
        // non-null columns.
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
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfVisibleOnMap);
        // The stored text is turned into a PlacePresence by PlaceDao_Impl.parsePresence. Like
        // searchable below, it is read without a null check.
        _tmpVisibleOnMap = PlaceDao_Impl.parsePresence(_tmp_3);
        final PlacePresence _tmpSearchable;
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfSearchable);
        _tmpSearchable = PlaceDao_Impl.parsePresence(_tmp_4);
        final java.util.Set<String> _tmpDepartmentIds;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfDepartmentIds)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfDepartmentIds);
        }
        // departmentIds is kept as one text column and turned into a set by the converter. A NULL
        // column hands the converter null.
        _tmpDepartmentIds = RoomTypeConverters.stringToSet(_tmp_5);
        final String _tmpImageUrl;
        if (_cursor.isNull(_cursorIndexOfImageUrl)) {
          _tmpImageUrl = null;
        } else {
          _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        }
        final WeeklyScheduleType _tmpScheduleType;
        final String _tmp_6;
        _tmp_6 = _cursor.getString(_cursorIndexOfScheduleType);
        // The schedule type is parsed from text read without a null check, through
        // PlaceDao_Impl.parseScheduleType.
        _tmpScheduleType = PlaceDao_Impl.parseScheduleType(_tmp_6);
        final IndoorMapLocation _tmpMapLocation;
        // The four map columns form one IndoorMapLocation, which is null only when all four are
        // NULL. If even one is set, for example mapSiteId 12 with the rest NULL, an object is
        // still built, and the remaining fields are read with plain getInt and getString.
        if (_cursor.isNull(_cursorIndexOfMapSiteId) && _cursor.isNull(_cursorIndexOfMapBuildingId) && _cursor.isNull(_cursorIndexOfMapFloorId) && _cursor.isNull(_cursorIndexOfMapKey)) {
          _tmpMapLocation = null;
        } else {
          final int _tmpSiteId;
          _tmpSiteId = _cursor.getInt(_cursorIndexOfMapSiteId);
          final int _tmpBuildingId;
          _tmpBuildingId = _cursor.getInt(_cursorIndexOfMapBuildingId);
          final int _tmpFloorId;
          _tmpFloorId = _cursor.getInt(_cursorIndexOfMapFloorId);
          final String _tmpKey;
          _tmpKey = _cursor.getString(_cursorIndexOfMapKey);
          _tmpMapLocation = new IndoorMapLocation(_tmpSiteId,_tmpBuildingId,_tmpFloorId,_tmpKey);
        }
        final ActionLink _tmpLink;
        // The seven promoted_action_ columns collapse to a null ActionLink only when every one of
        // them is NULL. Otherwise a link is built, with label and url read directly and the other
        // five kept nullable.
        if (_cursor.isNull(_cursorIndexOfLabel) && _cursor.isNull(_cursorIndexOfShortLabel) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfUrl) && _cursor.isNull(_cursorIndexOfIconImageUrl) && _cursor.isNull(_cursorIndexOfIconTintColor) && _cursor.isNull(_cursorIndexOfVisibilityRule)) {
          _tmpLink = null;
        } else {
          final String _tmpLabel;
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
            _tmpIconTintColor = _cursor.getInt(_cursorIndexOfIconTintColor);
          }
          final String _tmpVisibilityRule;
          if (_cursor.isNull(_cursorIndexOfVisibilityRule)) {
            _tmpVisibilityRule = null;
          } else {
            _tmpVisibilityRule = _cursor.getString(_cursorIndexOfVisibilityRule);
          }
          _tmpLink = new ActionLink(_tmpLabel,_tmpShortLabel,_tmpType,_tmpUrl,_tmpIconImageUrl,_tmpIconTintColor,_tmpVisibilityRule);
        }
        final PlaceDetail _tmpDetail;
        // PlaceDetail gathers the name, description, map location, presence values, departments,
        // image, schedule type and action link read above.
        _tmpDetail = new PlaceDetail(_tmpName,_tmpShortName,_tmpDescription,_tmpMapLocation,_tmpVisibleOnMap,_tmpSearchable,_tmpDepartmentIds,_tmpImageUrl,_tmpScheduleType,_tmpLink);
        final IndoorMapLocation _tmpIndoorDisplay;
        // A second IndoorMapLocation comes from the indoorDisplay_ columns and follows the same
        // all-NULL rule. It is passed to Building on its own, not through PlaceDetail.
        if (_cursor.isNull(_cursorIndexOfMapSiteId_1) && _cursor.isNull(_cursorIndexOfMapBuildingId_1) && _cursor.isNull(_cursorIndexOfMapFloorId_1) && _cursor.isNull(_cursorIndexOfMapKey_1)) {
          _tmpIndoorDisplay = null;
        } else {
          final int _tmpSiteId_1;
          _tmpSiteId_1 = _cursor.getInt(_cursorIndexOfMapSiteId_1);
          final int _tmpBuildingId_1;
          _tmpBuildingId_1 = _cursor.getInt(_cursorIndexOfMapBuildingId_1);
          final int _tmpFloorId_1;
          _tmpFloorId_1 = _cursor.getInt(_cursorIndexOfMapFloorId_1);
          final String _tmpKey_1;
          _tmpKey_1 = _cursor.getString(_cursorIndexOfMapKey_1);
          _tmpIndoorDisplay = new IndoorMapLocation(_tmpSiteId_1,_tmpBuildingId_1,_tmpFloorId_1,_tmpKey_1);
        }
        // The address is always built, with no all-NULL check. Street, city, state and postal code
        // are read directly, while building, floor and suite may be null.
        final String _tmpStreet;
        _tmpStreet = _cursor.getString(_cursorIndexOfStreet);
        final String _tmpBuilding;
        if (_cursor.isNull(_cursorIndexOfBuilding)) {
          _tmpBuilding = null;
        } else {
          _tmpBuilding = _cursor.getString(_cursorIndexOfBuilding);
        }
        final String _tmpFloor;
        if (_cursor.isNull(_cursorIndexOfFloor)) {
          _tmpFloor = null;
        } else {
          _tmpFloor = _cursor.getString(_cursorIndexOfFloor);
        }
        final String _tmpSuite;
        if (_cursor.isNull(_cursorIndexOfSuite)) {
          _tmpSuite = null;
        } else {
          _tmpSuite = _cursor.getString(_cursorIndexOfSuite);
        }
        final String _tmpCity;
        _tmpCity = _cursor.getString(_cursorIndexOfCity);
        final String _tmpState;
        _tmpState = _cursor.getString(_cursorIndexOfState);
        final String _tmpPostalCode;
        _tmpPostalCode = _cursor.getString(_cursorIndexOfPostalCode);
        final StreetAddress _tmpAddress;
        _tmpAddress = new StreetAddress(_tmpStreet,_tmpBuilding,_tmpFloor,_tmpSuite,_tmpCity,_tmpState,_tmpPostalCode);
        // The argument order follows the Building constructor: id, detail, parentId, then map
        // settings, coordinates and address.
        _result = new Building(_tmpId,_tmpDetail,_tmpParentId,_tmpMapEnabled,_tmpIndoorDisplay,_tmpDefaultMapFloorId,_tmpDefaultDestinationPlaceId,_tmpDestinationCoordinates,_tmpDisplayCoordinates,_tmpAddress);
      } else {
        _result = null;
      }
    } finally {
      // This runs on success, on an empty result and on any exception. The cursor is never left
      // open by this method, and the query is handed back after its single use.
      _cursor.close();
      this._statement.release();
    }
    return _result;
  }
}
