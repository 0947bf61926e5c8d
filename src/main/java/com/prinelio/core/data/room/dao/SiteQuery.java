/*
 * Reads the first row of a prepared Room query and assembles it into a Site, or returns null when
 * there are no rows. call looks up every column position by name first, then reads the row field
 * by field. Stored strings are turned into enums through PlaceDao_Impl and into coordinates,
 * integer lists and sets through RoomTypeConverters. It builds the nested IndoorMapLocation,
 * ActionLink, PlaceDetail, StreetAddress, SiteGeofence and GeoTranslation before the Site itself.
 * Required values that convert to null raise IllegalStateException. The cursor is closed and the
 * query released on every path.
 */
package com.prinelio.core.data.room.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.google.android.gms.maps.model.LatLng;
import com.prinelio.core.data.room.AppDatabase_Impl;
import com.prinelio.core.data.room.RoomTypeConverters;
import com.prinelio.core.model.db.action.ActionLink;
import com.prinelio.core.model.db.place.GeoTranslation;
import com.prinelio.core.model.db.place.IndoorMapLocation;
import com.prinelio.core.model.db.place.PlaceDetail;
import com.prinelio.core.model.db.place.Site;
import com.prinelio.core.model.db.place.SiteGeofence;
import com.prinelio.core.model.db.place.StreetAddress;
import com.prinelio.core.model.remote.cm.place.detail.ParkingType;
import com.prinelio.core.model.remote.cm.place.detail.PlacePresence;
import com.prinelio.core.model.remote.cm.place.detail.SiteType;
import com.prinelio.core.model.remote.cm.place.hours.WeeklyScheduleType;

import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

public final class SiteQuery implements Callable<Site> {
  public final RoomSQLiteQuery _statement;

  public final PlaceDao_Impl dao;

  public SiteQuery(final PlaceDao_Impl dao, final RoomSQLiteQuery _statement) {
    this.dao = dao;
    this._statement = _statement;
  }

  @Override
  public final Site call() {
    final AppDatabase_Impl _db = this.dao.database;
    RoomSQLiteQuery _cursorIndexOffset = this._statement;
    final Cursor _cursor = DBUtil.query(_db, _cursorIndexOffset, false);
    try {
      // Positions are found by column name, so the query may return its columns in any order but
      // must include every one listed here. A single missing name fails the call before any row is
      // read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSiteType = CursorUtil.getColumnIndexOrThrow(_cursor, "siteType");
      final int _cursorIndexOfMapEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "mapEnabled");
      final int _cursorIndexOfDefaultDestinationPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultDestinationPlaceId");
      final int _cursorIndexOfDestinationCoordinates = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationCoordinates");
      final int _cursorIndexOfDisplayCoordinates = CursorUtil.getColumnIndexOrThrow(_cursor, "displayCoordinates");
      final int _cursorIndexOfFormattedAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "formattedAddress");
      final int _cursorIndexOfBuildingsOnSite = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingsOnSite");
      final int _cursorIndexOfParkingType = CursorUtil.getColumnIndexOrThrow(_cursor, "parkingType");
      final int _cursorIndexOfSurfaceParkingPlaceIds = CursorUtil.getColumnIndexOrThrow(_cursor, "surfaceParkingPlaceIds");
      final int _cursorIndexOfParkingStrictArrival = CursorUtil.getColumnIndexOrThrow(_cursor, "parkingStrictArrival");
      final int _cursorIndexOfNavigationEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "navigationEnabled");
      final int _cursorIndexOfOutdoorNavigationEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "outdoorNavigationEnabled");
      final int _cursorIndexOfNavigationFallbackEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "navigationFallbackEnabled");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "shortName");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfVisibleOnMap = CursorUtil.getColumnIndexOrThrow(_cursor, "visibleOnMap");
      final int _cursorIndexOfSearchable = CursorUtil.getColumnIndexOrThrow(_cursor, "searchable");
      final int _cursorIndexOfDepartmentIds = CursorUtil.getColumnIndexOrThrow(_cursor, "departmentIds");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
      final int _cursorIndexOfScheduleType = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleType");
      // The map, promoted_action_ and geo_ columns are the flattened fields of IndoorMapLocation,
      // ActionLink and GeoTranslation. Their local names drop those prefixes, so mapSiteId ends up
      // in _cursorIndexOfSiteId.
      final int _cursorIndexOfSiteId = CursorUtil.getColumnIndexOrThrow(_cursor, "mapSiteId");
      final int _cursorIndexOfBuildingId = CursorUtil.getColumnIndexOrThrow(_cursor, "mapBuildingId");
      final int _cursorIndexOfFloorId = CursorUtil.getColumnIndexOrThrow(_cursor, "mapFloorId");
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "mapKey");
      final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "promoted_action_label");
      final int _cursorIndexOfShortLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "promoted_action_shortLabel");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "promoted_action_type");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "promoted_action_url");
      final int _cursorIndexOfIconImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "promoted_action_iconImageUrl");
      final int _cursorIndexOfIconTintColor = CursorUtil.getColumnIndexOrThrow(_cursor, "promoted_action_iconTintColor");
      final int _cursorIndexOfVisibilityRule = CursorUtil.getColumnIndexOrThrow(_cursor, "promoted_action_visibilityRule");
      final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "street");
      final int _cursorIndexOfBuilding = CursorUtil.getColumnIndexOrThrow(_cursor, "building");
      final int _cursorIndexOfFloor = CursorUtil.getColumnIndexOrThrow(_cursor, "floor");
      final int _cursorIndexOfSuite = CursorUtil.getColumnIndexOrThrow(_cursor, "suite");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfPostalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "postalCode");
      final int _cursorIndexOfCenter = CursorUtil.getColumnIndexOrThrow(_cursor, "center");
      final int _cursorIndexOfRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "radius");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "geo_lat");
      final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "geo_lon");
      final int _cursorIndexOfMapRotation = CursorUtil.getColumnIndexOrThrow(_cursor, "geo_mapRotation");
      final int _cursorIndexOfX = CursorUtil.getColumnIndexOrThrow(_cursor, "geo_x");
      final int _cursorIndexOfY = CursorUtil.getColumnIndexOrThrow(_cursor, "geo_y");
      final Site _result;
      // Only the first row is used; any further rows are ignored. An empty result leaves _result
      // null.
      if (_cursor.moveToFirst()) {
        final int id;
        id = _cursor.getInt(_cursorIndexOfId);
        final SiteType _tmpSiteType;
        // A NULL siteType gives a null SiteType without calling the converter. Any stored text is
        // passed to PlaceDao_Impl.stringToSiteType.
        if (_cursor.isNull(_cursorIndexOfSiteType)) {
          _tmpSiteType = null;
        } else {
          final String _tmp;
          _tmp = _cursor.getString(_cursorIndexOfSiteType);
          _tmpSiteType = PlaceDao_Impl.stringToSiteType(_tmp);
        }
        final boolean _tmpMapEnabled;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfMapEnabled);
        // Booleans are stored as integers and any nonzero value means true. So 1 reads as true and
        // 0 reads as false.
        _tmpMapEnabled = _tmp_1 != 0;
        final Integer _tmpDefaultDestinationPlaceId;
        // The isNull check comes before getInt so that a NULL column stays a null Integer instead
        // of being read as a number.
        if (_cursor.isNull(_cursorIndexOfDefaultDestinationPlaceId)) {
          _tmpDefaultDestinationPlaceId = null;
        } else {
          _tmpDefaultDestinationPlaceId = _cursor.getInt(_cursorIndexOfDefaultDestinationPlaceId);
        }
        final LatLng _tmpDestinationCoordinates;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfDestinationCoordinates)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfDestinationCoordinates);
        }
        // Destination coordinates go through the converter and are passed on as they are, with no
        // non-null check. Display coordinates, read just below, are checked.
        _tmpDestinationCoordinates = RoomTypeConverters.stringToLatLng(_tmp_2);
        final LatLng _tmpDisplayCoordinates;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfDisplayCoordinates)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfDisplayCoordinates);
        }
        _tmpDisplayCoordinates = RoomTypeConverters.stringToLatLng(_tmp_3);
        // Display coordinates are required. If the column is NULL, or the converter returns null,
        // the whole read aborts with IllegalStateException; the finally block still closes the
        // cursor.
        if (_tmpDisplayCoordinates == null) {
          throw new IllegalStateException("Expected NON-NULL 'com.google.android.gms.maps.model.LatLng', but it was NULL.");
        }
        final String _tmpFormattedAddress;
        // Unlike most text columns here, formattedAddress is read with no isNull check.
        _tmpFormattedAddress = _cursor.getString(_cursorIndexOfFormattedAddress);
        final List<Integer> _tmpBuildingsOnSite;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfBuildingsOnSite)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfBuildingsOnSite);
        }
        _tmpBuildingsOnSite = RoomTypeConverters.stringToIntegerList(_tmp_4);
        // The buildings list is required. Its column may be NULL, but the converted list must not
        // be, or the read fails.
        if (_tmpBuildingsOnSite == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.Integer>', but it was NULL.");
        }
        final ParkingType _tmpParkingType;
        final String _tmp_5;
        _tmp_5 = _cursor.getString(_cursorIndexOfParkingType);
        // parkingType has no isNull check, so the raw string always goes straight to the
        // converter.
        _tmpParkingType = PlaceDao_Impl.stringToParkingType(_tmp_5);
        final List<Integer> _tmpSurfaceParkingPlaceIds;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfSurfaceParkingPlaceIds)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfSurfaceParkingPlaceIds);
        }
        _tmpSurfaceParkingPlaceIds = RoomTypeConverters.stringToIntegerList(_tmp_6);
        // The same rule as for buildingsOnSite: the converted list of surface parking ids must be
        // non-null.
        if (_tmpSurfaceParkingPlaceIds == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.Integer>', but it was NULL.");
        }
        final Boolean _tmpParkingStrictArrival;
        final Integer _tmp_7;
        if (_cursor.isNull(_cursorIndexOfParkingStrictArrival)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getInt(_cursorIndexOfParkingStrictArrival);
        }
        // This is a three-state flag. NULL gives null, 0 gives false, and any other integer, for
        // example 5, gives true.
        if (_tmp_7 == null) {
          _tmpParkingStrictArrival = null;
        } else {
          _tmpParkingStrictArrival = _tmp_7 != 0;
        }
        final boolean _tmpNavigationEnabled;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfNavigationEnabled);
        // navigationEnabled and outdoorNavigationEnabled are plain booleans with no NULL case,
        // unlike parkingStrictArrival and navigationFallbackEnabled.
        _tmpNavigationEnabled = _tmp_8 != 0;
        final boolean _tmpOutdoorNavigationEnabled;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfOutdoorNavigationEnabled);
        _tmpOutdoorNavigationEnabled = _tmp_9 != 0;
        final Boolean _tmpNavigationFallbackEnabled;
        final Integer _tmp_10;
        if (_cursor.isNull(_cursorIndexOfNavigationFallbackEnabled)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getInt(_cursorIndexOfNavigationFallbackEnabled);
        }
        if (_tmp_10 == null) {
          _tmpNavigationFallbackEnabled = null;
        } else {
          _tmpNavigationFallbackEnabled = _tmp_10 != 0;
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
        final String _tmp_11;
        _tmp_11 = _cursor.getString(_cursorIndexOfVisibleOnMap);
        // visibleOnMap and searchable are both stored as text and both decoded by the same
        // PlacePresence converter.
        _tmpVisibleOnMap = PlaceDao_Impl.stringToPlacePresence(_tmp_11);
        final PlacePresence _tmpSearchable;
        final String _tmp_12;
        _tmp_12 = _cursor.getString(_cursorIndexOfSearchable);
        _tmpSearchable = PlaceDao_Impl.stringToPlacePresence(_tmp_12);
        final Set<String> _tmpDepartmentIds;
        final String _tmp_13;
        if (_cursor.isNull(_cursorIndexOfDepartmentIds)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _cursor.getString(_cursorIndexOfDepartmentIds);
        }
        // The department set is passed to PlaceDetail with no non-null check, unlike the two
        // integer lists.
        _tmpDepartmentIds = RoomTypeConverters.stringToSet(_tmp_13);
        final String _tmpImageUrl;
        if (_cursor.isNull(_cursorIndexOfImageUrl)) {
          _tmpImageUrl = null;
        } else {
          _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        }
        final WeeklyScheduleType _tmpScheduleType;
        final String _tmp_14;
        _tmp_14 = _cursor.getString(_cursorIndexOfScheduleType);
        // The schedule type string is read without an isNull check and converted by PlaceDao_Impl.
        _tmpScheduleType = PlaceDao_Impl.stringToWeeklyScheduleType(_tmp_14);
        // An embedded object is null only when all of its columns are null.
        final IndoorMapLocation _tmpMapLocation;
        // A single non-null column among the four is enough to build the location. For example,
        // with only mapKey set, the three ids are still read with getInt, without null checks.
        if (_cursor.isNull(_cursorIndexOfSiteId) && _cursor.isNull(_cursorIndexOfBuildingId) && _cursor.isNull(_cursorIndexOfFloorId) && _cursor.isNull(_cursorIndexOfKey)) {
          _tmpMapLocation = null;
        } else {
          final int _tmpSiteId;
          _tmpSiteId = _cursor.getInt(_cursorIndexOfSiteId);
          final int _tmpBuildingId;
          _tmpBuildingId = _cursor.getInt(_cursorIndexOfBuildingId);
          final int _tmpFloorId;
          _tmpFloorId = _cursor.getInt(_cursorIndexOfFloorId);
          final String _tmpKey;
          _tmpKey = _cursor.getString(_cursorIndexOfKey);
          _tmpMapLocation = new IndoorMapLocation(_tmpSiteId, _tmpBuildingId, _tmpFloorId, _tmpKey);
        }
        final ActionLink _tmpPromotedAction;
        // The same all-NULL rule covers the seven promoted_action_ columns. Once any one is set,
        // label and url are read without checks, while the other five keep their NULLs as nulls.
        if (_cursor.isNull(_cursorIndexOfLabel) && _cursor.isNull(_cursorIndexOfShortLabel) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfUrl) && _cursor.isNull(_cursorIndexOfIconImageUrl) && _cursor.isNull(_cursorIndexOfIconTintColor) && _cursor.isNull(_cursorIndexOfVisibilityRule)) {
          _tmpPromotedAction = null;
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
          _tmpPromotedAction = new ActionLink(_tmpLabel, _tmpShortLabel, _tmpType, _tmpUrl, _tmpIconImageUrl, _tmpIconTintColor, _tmpVisibilityRule);
        }
        final PlaceDetail _tmpDetail;
        // PlaceDetail gathers the name, texts, map location, presence values, departments, image,
        // schedule and promoted action. Site takes it as one argument.
        _tmpDetail = new PlaceDetail(_tmpName, _tmpShortName, _tmpDescription, _tmpMapLocation, _tmpVisibleOnMap, _tmpSearchable, _tmpDepartmentIds, _tmpImageUrl, _tmpScheduleType, _tmpPromotedAction);
        final StreetAddress _tmpAddress;
        final String _tmpStreet;
        // A StreetAddress is always built, because there is no all-NULL check here. Street, city,
        // state and postalCode are read directly, while building, floor and suite may be null.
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
        _tmpAddress = new StreetAddress(_tmpStreet, _tmpBuilding, _tmpFloor, _tmpSuite, _tmpCity, _tmpState, _tmpPostalCode);
        final SiteGeofence _tmpGeofence;
        // The geofence is null only when both center and radius are NULL. If radius is set but
        // center is NULL, the converted center is checked below and can make the read throw
        // despite the radius.
        if (_cursor.isNull(_cursorIndexOfCenter) && _cursor.isNull(_cursorIndexOfRadius)) {
          _tmpGeofence = null;
        } else {
          final LatLng _tmpCenter;
          final String _tmp_15;
          if (_cursor.isNull(_cursorIndexOfCenter)) {
            _tmp_15 = null;
          } else {
            _tmp_15 = _cursor.getString(_cursorIndexOfCenter);
          }
          _tmpCenter = RoomTypeConverters.stringToLatLng(_tmp_15);
          if (_tmpCenter == null) {
            throw new IllegalStateException("Expected NON-NULL 'com.google.android.gms.maps.model.LatLng', but it was NULL.");
          }
          final float _tmpRadius;
          _tmpRadius = _cursor.getFloat(_cursorIndexOfRadius);
          _tmpGeofence = new SiteGeofence(_tmpCenter, _tmpRadius);
        }
        final GeoTranslation _tmpGeoTranslation;
        final double _tmpLat;
        // GeoTranslation is always built, from five geo_ columns read as primitives with no NULL
        // checks.
        _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
        final double _tmpLon;
        _tmpLon = _cursor.getDouble(_cursorIndexOfLon);
        final float _tmpMapRotation;
        _tmpMapRotation = _cursor.getFloat(_cursorIndexOfMapRotation);
        final float _tmpX;
        _tmpX = _cursor.getFloat(_cursorIndexOfX);
        final float _tmpY;
        _tmpY = _cursor.getFloat(_cursorIndexOfY);
        _tmpGeoTranslation = new GeoTranslation(_tmpLat, _tmpLon, _tmpMapRotation, _tmpX, _tmpY);
        // Arguments are positional and follow the Site constructor, not the order in which columns
        // were read. The id comes first, then the detail, then the siteType.
        _result = new Site(id, _tmpDetail, _tmpSiteType, _tmpMapEnabled, _tmpDefaultDestinationPlaceId, _tmpDestinationCoordinates, _tmpDisplayCoordinates, _tmpAddress, _tmpFormattedAddress, _tmpGeofence, _tmpGeoTranslation, _tmpBuildingsOnSite, _tmpParkingType, _tmpSurfaceParkingPlaceIds, _tmpParkingStrictArrival, _tmpNavigationEnabled, _tmpOutdoorNavigationEnabled, _tmpNavigationFallbackEnabled);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // This runs after the return, after an empty result and after any IllegalStateException
      // above. The cursor is closed before the query goes back to Room, so this instance is meant
      // for one call only.
      _cursor.close();
      _statement.release();
    }
  }
}
