/*
 * Reads the first row of a place query into a Landmark, or returns null when the query matches
 * nothing. Flat columns become a PlaceDetail, and two groups of columns become optional nested
 * objects: an IndoorMapLocation from the map columns and a promoted ActionLink from the columns
 * prefixed promoted_action_. Text columns for presence and schedule type go through static
 * converters on PlaceDao_Impl, and the department id text goes through RoomTypeConverters. The
 * cursor is closed and the query released in the same finally block, so each instance serves a
 * single execution.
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

public final class LandmarkQueryCallable implements Callable {
    public LandmarkQueryCallable(PlaceDao_Impl placeDao_Impl, RoomSQLiteQuery roomSQLiteQuery) {
        this.placeDao = placeDao_Impl;
        this.query = roomSQLiteQuery;
    }

    public final PlaceDao_Impl placeDao;
    public final RoomSQLiteQuery query;

    @Override
    public final Object call() {
        // Stays null when the cursor has no rows, which is the method's not-found result.
        Landmark _result = null;
        Cursor _cursor = DBUtil.query(this.placeDao.database, this.query, false);
        try {
            // All twenty-two indexes are resolved before reading, and any absent column throws
            // before row access.
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
            int _cursorIndexOfMarkerImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "markerImageUrl");
            int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            int _cursorIndexOfShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "shortName");
            int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            int _cursorIndexOfVisibleOnMap = CursorUtil.getColumnIndexOrThrow(_cursor, "visibleOnMap");
            int _cursorIndexOfSearchable = CursorUtil.getColumnIndexOrThrow(_cursor, "searchable");
            int _cursorIndexOfDepartmentIds = CursorUtil.getColumnIndexOrThrow(_cursor, "departmentIds");
            int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
            int _cursorIndexOfScheduleType = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleType");
            int _cursorIndexOfMapSiteId = CursorUtil.getColumnIndexOrThrow(_cursor, "mapSiteId");
            int _cursorIndexOfMapBuildingId = CursorUtil.getColumnIndexOrThrow(_cursor, "mapBuildingId");
            int _cursorIndexOfMapFloorId = CursorUtil.getColumnIndexOrThrow(_cursor, "mapFloorId");
            int _cursorIndexOfMapKey = CursorUtil.getColumnIndexOrThrow(_cursor, "mapKey");
            // The promoted action is stored flattened, so its seven fields live in columns
            // carrying the promoted_action_ prefix.
            int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "promoted_action_label");
            int _cursorIndexOfShortLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "promoted_action_shortLabel");
            int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "promoted_action_type");
            int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "promoted_action_url");
            int _cursorIndexOfIconImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "promoted_action_iconImageUrl");
            int _cursorIndexOfIconTintColor = CursorUtil.getColumnIndexOrThrow(_cursor, "promoted_action_iconTintColor");
            int _cursorIndexOfVisibilityRule = CursorUtil.getColumnIndexOrThrow(_cursor, "promoted_action_visibilityRule");
            // Only the first row is mapped, and any further rows are ignored.
            if (_cursor.moveToFirst()) {
                int _tmpId = _cursor.getInt(_cursorIndexOfId);
                int _tmpParentId = _cursor.getInt(_cursorIndexOfParentId);
                String _tmpMarkerImageUrl = null;
                if (_cursor.isNull(_cursorIndexOfMarkerImageUrl)) {
                    _tmpMarkerImageUrl = null;
                } else {
                    _tmpMarkerImageUrl = _cursor.getString(_cursorIndexOfMarkerImageUrl);
                }
                String _tmpName = _cursor.getString(_cursorIndexOfName);
                String _tmpShortName = null;
                if (_cursor.isNull(_cursorIndexOfShortName)) {
                    _tmpShortName = null;
                } else {
                    _tmpShortName = _cursor.getString(_cursorIndexOfShortName);
                }
                String _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                // Both presence columns are read as text and mapped by
                // PlaceDao_Impl.presenceFromString, with no isNull check here.
                PlacePresence _tmpVisibleOnMap = PlaceDao_Impl.presenceFromString(_cursor.getString(_cursorIndexOfVisibleOnMap));
                PlacePresence _tmpSearchable = PlaceDao_Impl.presenceFromString(_cursor.getString(_cursorIndexOfSearchable));
                String _tmpDepartmentIds = null;
                if (_cursor.isNull(_cursorIndexOfDepartmentIds)) {
                    _tmpDepartmentIds = null;
                } else {
                    _tmpDepartmentIds = _cursor.getString(_cursorIndexOfDepartmentIds);
                }
                // The raw department id text, null included, is handed to the converter that
                // yields the Set stored on PlaceDetail.
                Set _tmpDepartmentIds_1 = RoomTypeConverters.stringToSet(_tmpDepartmentIds);
                String _tmpImageUrl = null;
                if (_cursor.isNull(_cursorIndexOfImageUrl)) {
                    _tmpImageUrl = null;
                } else {
                    _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
                }
                // The schedule type text is mapped through PlaceDao_Impl.scheduleTypeFromString,
                // in the same way as the presence columns.
                WeeklyScheduleType _tmpScheduleType = PlaceDao_Impl.scheduleTypeFromString(_cursor.getString(_cursorIndexOfScheduleType));
                IndoorMapLocation _tmpMapLocation = null;
                // The location is built if any one of its four columns is non-NULL, and it stays
                // null only when all four are NULL. With mapSiteId NULL, mapBuildingId 5,
                // mapFloorId NULL and mapKey set, the result has site 0, building 5 and floor 0,
                // because getInt reads NULL as 0 on SQLite-backed cursors.
                if (!_cursor.isNull(_cursorIndexOfMapSiteId) || !_cursor.isNull(_cursorIndexOfMapBuildingId) || !_cursor.isNull(_cursorIndexOfMapFloorId) || !_cursor.isNull(_cursorIndexOfMapKey)) {
                    int _tmpMapSiteId = _cursor.getInt(_cursorIndexOfMapSiteId);
                    int _tmpMapBuildingId = _cursor.getInt(_cursorIndexOfMapBuildingId);
                    int _tmpMapFloorId = _cursor.getInt(_cursorIndexOfMapFloorId);
                    String _tmpMapKey = _cursor.getString(_cursorIndexOfMapKey);
                    _tmpMapLocation = new IndoorMapLocation(_tmpMapSiteId, _tmpMapBuildingId, _tmpMapFloorId, _tmpMapKey);
                }
                ActionLink _tmpPromotedAction = null;
                // The same any-non-NULL rule covers the seven action columns: one set column is
                // enough to build an ActionLink, and only when all seven are NULL does the
                // promoted action stay null.
                if (!_cursor.isNull(_cursorIndexOfLabel) || !_cursor.isNull(_cursorIndexOfShortLabel) || !_cursor.isNull(_cursorIndexOfType) || !_cursor.isNull(_cursorIndexOfUrl) || !_cursor.isNull(_cursorIndexOfIconImageUrl) || !_cursor.isNull(_cursorIndexOfIconTintColor) || !_cursor.isNull(_cursorIndexOfVisibilityRule)) {
                    String _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
                    String _tmpShortLabel = null;
                    if (_cursor.isNull(_cursorIndexOfShortLabel)) {
                        _tmpShortLabel = null;
                    } else {
                        _tmpShortLabel = _cursor.getString(_cursorIndexOfShortLabel);
                    }
                    String _tmpType = null;
                    if (_cursor.isNull(_cursorIndexOfType)) {
                        _tmpType = null;
                    } else {
                        _tmpType = _cursor.getString(_cursorIndexOfType);
                    }
                    String _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                    String _tmpIconImageUrl = null;
                    if (_cursor.isNull(_cursorIndexOfIconImageUrl)) {
                        _tmpIconImageUrl = null;
                    } else {
                        _tmpIconImageUrl = _cursor.getString(_cursorIndexOfIconImageUrl);
                    }
                    // The tint stays boxed so that a NULL column remains null rather than becoming
                    // 0.
                    Integer _tmpIconTintColor = null;
                    if (_cursor.isNull(_cursorIndexOfIconTintColor)) {
                        _tmpIconTintColor = null;
                    } else {
                        _tmpIconTintColor = Integer.valueOf(_cursor.getInt(_cursorIndexOfIconTintColor));
                    }
                    String _tmpVisibilityRule = null;
                    if (_cursor.isNull(_cursorIndexOfVisibilityRule)) {
                        _tmpVisibilityRule = null;
                    } else {
                        _tmpVisibilityRule = _cursor.getString(_cursorIndexOfVisibilityRule);
                    }
                    _tmpPromotedAction = new ActionLink(_tmpLabel, _tmpShortLabel, _tmpType, _tmpUrl, _tmpIconImageUrl, _tmpIconTintColor, _tmpVisibilityRule);
                }
                // PlaceDetail's argument order differs from the column order, with the location
                // fourth and the promoted action last, so a new field must be slotted in by
                // constructor position.
                PlaceDetail _tmpDetail = new PlaceDetail(_tmpName, _tmpShortName, _tmpDescription, _tmpMapLocation, _tmpVisibleOnMap, _tmpSearchable, _tmpDepartmentIds_1, _tmpImageUrl, _tmpScheduleType, _tmpPromotedAction);
                // Landmark takes the id, the detail, then parentId and markerImageUrl, again not
                // in column order.
                _result = new Landmark(_tmpId, _tmpDetail, _tmpParentId, _tmpMarkerImageUrl);
            }
            return _result;
        } finally {
            _cursor.close();
            // Releasing the query here returns it to Room's shared pool, which is why this
            // instance must not be called a second time.
            this.query.release();
        }
    }
}
