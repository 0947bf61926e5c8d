/*
 * Turns every row of the DAO's place query into a Poi and returns them as an array in cursor
 * order. Column positions are resolved once by name before the loop. Each row is then mapped into
 * nested objects: an optional indoor map location and promoted action inside a PlaceDetail, plus
 * an optional street address and navigation instruction beside it. Each optional group is null
 * when all of its columns are NULL. The cursor is closed and the pooled query released when call
 * finishes, even on failure.
 */
package com.prinelio.core.data.room.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.google.android.gms.maps.model.LatLng;
import com.prinelio.core.data.room.RoomTypeConverters;
import com.prinelio.core.model.db.action.ActionLink;
import com.prinelio.core.model.db.place.IndoorMapLocation;
import com.prinelio.core.model.db.place.NavigationInstruction;
import com.prinelio.core.model.db.place.PlaceDetail;
import com.prinelio.core.model.db.place.Poi;
import com.prinelio.core.model.db.place.StreetAddress;
import com.prinelio.core.model.remote.cm.place.detail.PlacePresence;
import com.prinelio.core.model.remote.cm.place.hours.WeeklyScheduleType;

import java.util.Set;
import java.util.concurrent.Callable;

public final class PoiListCallable implements Callable<Poi[]> {
    public final PlaceDao_Impl dao;
    public final RoomSQLiteQuery query;

    public PoiListCallable(PlaceDao_Impl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public final Poi[] call() {
        // These holders are declared once and reassigned for each row; each if/else below sets
        // them on both branches, so no value carries over from the previous row.
        IndoorMapLocation _tmpMap;
        ActionLink _tmpPromotedAction;
        Integer _tmpPromotedActionIconTintColor;
        StreetAddress _tmpAddress;
        NavigationInstruction _tmpNavigationInstruction;
        Cursor _cursor = DBUtil.query(this.dao.database, this.query, false);
        try {
            // Each lookup throws if the query lacks the named column, so a schema mismatch fails
            // before any Poi is built.
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
            int _cursorIndexOfDisplayCoordinates = CursorUtil.getColumnIndexOrThrow(_cursor, "displayCoordinates");
            int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
            int _cursorIndexOfDisclaimer = CursorUtil.getColumnIndexOrThrow(_cursor, "disclaimer");
            int _cursorIndexOfArrivalImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "arrivalImageUrl");
            int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            int _cursorIndexOfShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "shortName");
            int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            int _cursorIndexOfVisibleOnMap = CursorUtil.getColumnIndexOrThrow(_cursor, "visibleOnMap");
            int _cursorIndexOfSearchable = CursorUtil.getColumnIndexOrThrow(_cursor, "searchable");
            int _cursorIndexOfDepartmentIds = CursorUtil.getColumnIndexOrThrow(_cursor, "departmentIds");
            int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
            int _cursorIndexOfScheduleType = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleType");
            int _cursorIndexOfSiteId = CursorUtil.getColumnIndexOrThrow(_cursor, "mapSiteId");
            int _cursorIndexOfBuildingId = CursorUtil.getColumnIndexOrThrow(_cursor, "mapBuildingId");
            int _cursorIndexOfFloorId = CursorUtil.getColumnIndexOrThrow(_cursor, "mapFloorId");
            int _cursorIndexOfMapKey = CursorUtil.getColumnIndexOrThrow(_cursor, "mapKey");
            // Embedded groups use prefixed names, promoted_action_ and nav_instruction_, which
            // keep their columns apart from top-level ones; imageUrl exists both plainly and as
            // nav_instruction_imageUrl, hence the second index.
            int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "promoted_action_label");
            int _cursorIndexOfShortLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "promoted_action_shortLabel");
            int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "promoted_action_type");
            int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "promoted_action_url");
            int _cursorIndexOfIconImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "promoted_action_iconImageUrl");
            int _cursorIndexOfIconTintColor = CursorUtil.getColumnIndexOrThrow(_cursor, "promoted_action_iconTintColor");
            int _cursorIndexOfVisibilityRule = CursorUtil.getColumnIndexOrThrow(_cursor, "promoted_action_visibilityRule");
            int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "street");
            int _cursorIndexOfBuilding = CursorUtil.getColumnIndexOrThrow(_cursor, "building");
            int _cursorIndexOfFloor = CursorUtil.getColumnIndexOrThrow(_cursor, "floor");
            int _cursorIndexOfSuite = CursorUtil.getColumnIndexOrThrow(_cursor, "suite");
            int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
            int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
            int _cursorIndexOfPostalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "postalCode");
            int _cursorIndexOfAcceptOnly = CursorUtil.getColumnIndexOrThrow(_cursor, "nav_instruction_acceptOnly");
            int _cursorIndexOfImageUrl2 = CursorUtil.getColumnIndexOrThrow(_cursor, "nav_instruction_imageUrl");
            int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "nav_instruction_message");
            int _cursorIndexOfRedirectPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "nav_instruction_redirectPlaceId");
            // The array is sized from the row count, so with 3 rows the loop fills slots 0 to 2,
            // and an empty result is a zero-length array, never null.
            Poi[] _result = new Poi[_cursor.getCount()];
            int _index = 0;
            // A fresh cursor sits before the first row, so the first moveToNext lands on row 0.
            while (_cursor.moveToNext()) {
                int _tmpId = _cursor.getInt(_cursorIndexOfId);
                int _tmpParentId = _cursor.getInt(_cursorIndexOfParentId);
                // Display coordinates are required: a NULL column, or a value the conversion turns
                // into null, throws IllegalStateException and aborts the whole list.
                LatLng _tmpDisplayCoordinates = RoomTypeConverters.f(_cursor.isNull(_cursorIndexOfDisplayCoordinates) ? null : _cursor.getString(_cursorIndexOfDisplayCoordinates));
                if (_tmpDisplayCoordinates == null) {
                    throw new IllegalStateException("Expected NON-NULL 'com.google.android.gms.maps.model.LatLng', but it was NULL.");
                }
                int _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
                // Nullable text columns are checked with isNull first; name and description are
                // read without that check.
                String _tmpDisclaimer = _cursor.isNull(_cursorIndexOfDisclaimer) ? null : _cursor.getString(_cursorIndexOfDisclaimer);
                String _tmpArrivalImageUrl = _cursor.isNull(_cursorIndexOfArrivalImageUrl) ? null : _cursor.getString(_cursorIndexOfArrivalImageUrl);
                String _tmpName = _cursor.getString(_cursorIndexOfName);
                String _tmpShortName = _cursor.isNull(_cursorIndexOfShortName) ? null : _cursor.getString(_cursorIndexOfShortName);
                String _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                // Both presence values and the schedule type are converted through static
                // PlaceDao_Impl helpers, with no NULL check on the column.
                PlacePresence _tmpVisibleOnMap = PlaceDao_Impl.parsePresence(_cursor.getString(_cursorIndexOfVisibleOnMap));
                PlacePresence _tmpSearchable = PlaceDao_Impl.parsePresence(_cursor.getString(_cursorIndexOfSearchable));
                // Department ids may be NULL; the column text, or null, goes to the conversion
                // step as is.
                Set<String> _tmpDepartmentIds = RoomTypeConverters.h(_cursor.isNull(_cursorIndexOfDepartmentIds) ? null : _cursor.getString(_cursorIndexOfDepartmentIds));
                String _tmpImageUrl = _cursor.isNull(_cursorIndexOfImageUrl) ? null : _cursor.getString(_cursorIndexOfImageUrl);
                WeeklyScheduleType _tmpScheduleType = PlaceDao_Impl.parseScheduleType(_cursor.getString(_cursorIndexOfScheduleType));
                // The map location counts as absent only when all four map columns are NULL; if
                // even one holds a value, for example mapSiteId alone, a location is built from
                // all four columns.
                if (_cursor.isNull(_cursorIndexOfSiteId) && _cursor.isNull(_cursorIndexOfBuildingId) && _cursor.isNull(_cursorIndexOfFloorId) && _cursor.isNull(_cursorIndexOfMapKey)) {
                    _tmpMap = null;
                } else {
                    int _tmpSiteId = _cursor.getInt(_cursorIndexOfSiteId);
                    int _tmpBuildingId = _cursor.getInt(_cursorIndexOfBuildingId);
                    int _tmpFloorId = _cursor.getInt(_cursorIndexOfFloorId);
                    String _tmpMapKey = _cursor.getString(_cursorIndexOfMapKey);
                    _tmpMap = new IndoorMapLocation(_tmpSiteId, _tmpBuildingId, _tmpFloorId, _tmpMapKey);
                }
                // Same rule for the promoted action over its seven columns: all NULL gives no
                // action, otherwise an ActionLink is built with label and url read directly and
                // the other five fields kept nullable.
                if (_cursor.isNull(_cursorIndexOfLabel) && _cursor.isNull(_cursorIndexOfShortLabel) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfUrl) && _cursor.isNull(_cursorIndexOfIconImageUrl) && _cursor.isNull(_cursorIndexOfIconTintColor) && _cursor.isNull(_cursorIndexOfVisibilityRule)) {
                    _tmpPromotedAction = null;
                } else {
                    String _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
                    String _tmpShortLabel = _cursor.isNull(_cursorIndexOfShortLabel) ? null : _cursor.getString(_cursorIndexOfShortLabel);
                    String _tmpType = _cursor.isNull(_cursorIndexOfType) ? null : _cursor.getString(_cursorIndexOfType);
                    String _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                    String _tmpIconImageUrl = _cursor.isNull(_cursorIndexOfIconImageUrl) ? null : _cursor.getString(_cursorIndexOfIconImageUrl);
                    // The tint color is boxed so that a NULL column stays null instead of becoming
                    // a number.
                    if (_cursor.isNull(_cursorIndexOfIconTintColor)) {
                        _tmpPromotedActionIconTintColor = null;
                    } else {
                        _tmpPromotedActionIconTintColor = Integer.valueOf(_cursor.getInt(_cursorIndexOfIconTintColor));
                    }
                    String _tmpVisibilityRule = _cursor.isNull(_cursorIndexOfVisibilityRule) ? null : _cursor.getString(_cursorIndexOfVisibilityRule);
                    _tmpPromotedAction = new ActionLink(_tmpLabel, _tmpShortLabel, _tmpType, _tmpUrl, _tmpIconImageUrl, _tmpPromotedActionIconTintColor, _tmpVisibilityRule);
                }
                // Built only after the map location and promoted action, because the detail holds
                // both.
                PlaceDetail _tmpDetail = new PlaceDetail(_tmpName, _tmpShortName, _tmpDescription, _tmpMap, _tmpVisibleOnMap, _tmpSearchable, _tmpDepartmentIds, _tmpImageUrl, _tmpScheduleType, _tmpPromotedAction);
                // The address uses the same all-NULL rule over its seven columns; street, city,
                // state and postal code are read directly, while building, floor and suite stay
                // nullable.
                if (_cursor.isNull(_cursorIndexOfStreet) && _cursor.isNull(_cursorIndexOfBuilding) && _cursor.isNull(_cursorIndexOfFloor) && _cursor.isNull(_cursorIndexOfSuite) && _cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfState) && _cursor.isNull(_cursorIndexOfPostalCode)) {
                    _tmpAddress = null;
                } else {
                    String _tmpStreet = _cursor.getString(_cursorIndexOfStreet);
                    String _tmpBuilding = _cursor.isNull(_cursorIndexOfBuilding) ? null : _cursor.getString(_cursorIndexOfBuilding);
                    String _tmpFloor = _cursor.isNull(_cursorIndexOfFloor) ? null : _cursor.getString(_cursorIndexOfFloor);
                    String _tmpSuite = _cursor.isNull(_cursorIndexOfSuite) ? null : _cursor.getString(_cursorIndexOfSuite);
                    String _tmpCity = _cursor.getString(_cursorIndexOfCity);
                    String _tmpState = _cursor.getString(_cursorIndexOfState);
                    _tmpAddress = new StreetAddress(_tmpStreet, _tmpBuilding, _tmpFloor, _tmpSuite, _tmpCity, _tmpState, _cursor.getString(_cursorIndexOfPostalCode));
                }
                // The navigation instruction is absent only when its four columns are all NULL;
                // acceptOnly is an integer flag where 0 is false and any other value true, and the
                // redirect id is boxed so NULL stays null.
                if (_cursor.isNull(_cursorIndexOfAcceptOnly) && _cursor.isNull(_cursorIndexOfImageUrl2) && _cursor.isNull(_cursorIndexOfMessage) && _cursor.isNull(_cursorIndexOfRedirectPlaceId)) {
                    _tmpNavigationInstruction = null;
                } else {
                    boolean _tmpAcceptOnly = _cursor.getInt(_cursorIndexOfAcceptOnly) != 0;
                    String _tmpImageUrl2 = _cursor.isNull(_cursorIndexOfImageUrl2) ? null : _cursor.getString(_cursorIndexOfImageUrl2);
                    String _tmpMessage = _cursor.isNull(_cursorIndexOfMessage) ? null : _cursor.getString(_cursorIndexOfMessage);
                    Integer _tmpRedirectPlaceId = _cursor.isNull(_cursorIndexOfRedirectPlaceId) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfRedirectPlaceId));
                    _tmpNavigationInstruction = new NavigationInstruction(_tmpAcceptOnly, _tmpImageUrl2, _tmpMessage, _tmpRedirectPlaceId);
                }
                // _index advances once per row, in step with the getCount size, so each slot is
                // filled exactly once.
                _result[_index] = new Poi(_tmpId, _tmpDetail, _tmpParentId, _tmpDisplayCoordinates, _tmpAddress, _tmpPriority, _tmpDisclaimer, _tmpNavigationInstruction, _tmpArrivalImageUrl);
                _index++;
            }
            return _result;
        } finally {
            // Runs on success and on any exception above, so the cursor is closed and the query
            // returned to Room's pool; this callable's query must not be used again afterwards.
            _cursor.close();
            this.query.release();
        }
    }
}
