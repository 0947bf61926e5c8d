/*
 * Maps the first row of a query result into a Building, or returns null when the result has no
 * rows. Column positions are looked up by name once. Scalar fields, converter-backed fields (two
 * LatLng values, a department id set, two enums), two IndoorMapLocation embeddings, an optional
 * ActionLink and a StreetAddress are then read and nested. The name, location, presence, images,
 * schedule and promoted action form a PlaceDetail. That detail, the indoor display location, the
 * coordinates and the address then form the Building. Any rows after the first are ignored. The
 * cursor and query are given back in the finally block.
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

import java.util.Set;
import java.util.concurrent.Callable;

/**
 * Holds the DAO only for its database and a prepared query. Because call() releases that query, an
 * instance should run call() a single time.
 */
public final class PlaceBuildingQueryCallable implements Callable<Building> {
  public final PlaceDao_Impl dao;

  public final RoomSQLiteQuery query;

  public PlaceBuildingQueryCallable(final PlaceDao_Impl dao, final RoomSQLiteQuery query) {
    this.dao = dao;
    this.query = query;
  }

  @Override
  public Building call() {
    // No transaction is opened here, unlike the dashboard read: one cursor is read and no related
    // rows are loaded.
    final Cursor _cursor = DBUtil.query(this.dao.database, this.query, false);
    try {
      // All indices are resolved before moveToFirst(), so a result missing any column throws from
      // CursorUtil.getColumnIndexOrThrow even when it has no rows.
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
      // The promoted_action_ columns feed the embedded ActionLink. The indoorDisplay_ columns
      // below feed a second IndoorMapLocation. The _1 suffix on those index names keeps them apart
      // from the unprefixed mapSiteId to mapKey columns used for PlaceDetail's location.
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
      // The unprefixed street through postalCode columns make up the StreetAddress.
      final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "street");
      final int _cursorIndexOfBuilding = CursorUtil.getColumnIndexOrThrow(_cursor, "building");
      final int _cursorIndexOfFloor = CursorUtil.getColumnIndexOrThrow(_cursor, "floor");
      final int _cursorIndexOfSuite = CursorUtil.getColumnIndexOrThrow(_cursor, "suite");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfPostalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "postalCode");
      final Building _result;
      // Only the first row is mapped; an empty result goes to the else branch and yields null.
      if (_cursor.moveToFirst()) {
        final int _tmpId;
        // id and parentId are read with getInt and get no null check, unlike the nullable Integer
        // fields further down.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpParentId;
        _tmpParentId = _cursor.getInt(_cursorIndexOfParentId);
        final boolean _tmpMapEnabled;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfMapEnabled);
        // The flag is stored as an integer, and any non-zero value counts as true: 1 or 2 give
        // true, 0 gives false.
        _tmpMapEnabled = _tmp != 0;
        final Integer _tmpDefaultMapFloorId;
        // Nullable columns map to a null Integer rather than to 0, so a missing default floor
        // stays distinguishable from floor id 0.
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
        // A NULL column passes null into stringToLatLng, and whatever the converter returns, null
        // included, is kept, because destinationCoordinates gets no non-null check.
        _tmpDestinationCoordinates = RoomTypeConverters.stringToLatLng(_tmp_1);
        final LatLng _tmpDisplayCoordinates;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfDisplayCoordinates)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfDisplayCoordinates);
        }
        _tmpDisplayCoordinates = RoomTypeConverters.stringToLatLng(_tmp_2);
        // displayCoordinates is required. If the converter yields null, call() throws
        // IllegalStateException, no Building is returned, and the finally block still runs.
        if (_tmpDisplayCoordinates == null) {
          throw new IllegalStateException("Expected NON-NULL 'com.google.android.gms.maps.model.LatLng', but it was NULL.");
        }
        final String _tmpName;
        // name and description are read with getString without a null check, while shortName is
        // null-checked.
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
        // visibleOnMap and searchable both go through the same PlaceDao_Impl
        // string-to-PlacePresence helper, which is applied to each column independently.
        _tmpVisibleOnMap = PlaceDao_Impl.__PlacePresence_stringToEnum(_cursor.getString(_cursorIndexOfVisibleOnMap));
        final PlacePresence _tmpSearchable;
        _tmpSearchable = PlaceDao_Impl.__PlacePresence_stringToEnum(_cursor.getString(_cursorIndexOfSearchable));
        final Set _tmpDepartmentIds;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfDepartmentIds)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfDepartmentIds);
        }
        // The departmentIds text, or null for SQL NULL, is turned into a Set by
        // RoomTypeConverters.stringToSet.
        _tmpDepartmentIds = RoomTypeConverters.stringToSet(_tmp_3);
        final String _tmpImageUrl;
        if (_cursor.isNull(_cursorIndexOfImageUrl)) {
          _tmpImageUrl = null;
        } else {
          _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        }
        final WeeklyScheduleType _tmpScheduleType;
        // scheduleType is converted by a static PlaceDao_Impl helper, without a null check on the
        // column.
        _tmpScheduleType = PlaceDao_Impl.__WeeklyScheduleType_stringToEnum(_cursor.getString(_cursorIndexOfScheduleType));
        // An embedded object is null only when all of its columns are null
        final IndoorMapLocation _tmpMapLocation;
        final boolean _tmp_4;
        // The nested checks test mapSiteId, mapBuildingId, mapFloorId and mapKey in that order,
        // and the first non-null one selects a branch. For example, with mapSiteId NULL and
        // mapBuildingId 7, the second check fails and the branch at 573 runs.
        _tmp_4 = _cursor.isNull(_cursorIndexOfMapSiteId);
        if (_tmp_4) {
          final boolean _tmp_5;
          _tmp_5 = _cursor.isNull(_cursorIndexOfMapBuildingId);
          if (_tmp_5) {
            final boolean _tmp_6;
            _tmp_6 = _cursor.isNull(_cursorIndexOfMapFloorId);
            if (_tmp_6) {
              final boolean _tmp_7;
              _tmp_7 = _cursor.isNull(_cursorIndexOfMapKey);
              if (_tmp_7) {
                _tmpMapLocation = null;
              } else {
                // All four building branches read the same four columns in the same way. They
                // differ only in which null check failed first, so a change to the
                // IndoorMapLocation fields must be repeated in each of them.
                final int _tmpMapSiteId;
                // Once any of the four columns holds a value, all four are read unconditionally
                // with getInt or getString, including those that are NULL.
                _tmpMapSiteId = _cursor.getInt(_cursorIndexOfMapSiteId);
                final int _tmpMapBuildingId;
                _tmpMapBuildingId = _cursor.getInt(_cursorIndexOfMapBuildingId);
                final int _tmpMapFloorId;
                _tmpMapFloorId = _cursor.getInt(_cursorIndexOfMapFloorId);
                final String _tmpMapKey;
                _tmpMapKey = _cursor.getString(_cursorIndexOfMapKey);
                _tmpMapLocation = new IndoorMapLocation(_tmpMapSiteId,_tmpMapBuildingId,_tmpMapFloorId,_tmpMapKey);
              }
            } else {
              final int _tmpMapSiteId;
              _tmpMapSiteId = _cursor.getInt(_cursorIndexOfMapSiteId);
              final int _tmpMapBuildingId;
              _tmpMapBuildingId = _cursor.getInt(_cursorIndexOfMapBuildingId);
              final int _tmpMapFloorId;
              _tmpMapFloorId = _cursor.getInt(_cursorIndexOfMapFloorId);
              final String _tmpMapKey;
              _tmpMapKey = _cursor.getString(_cursorIndexOfMapKey);
              _tmpMapLocation = new IndoorMapLocation(_tmpMapSiteId,_tmpMapBuildingId,_tmpMapFloorId,_tmpMapKey);
            }
          } else {
            final int _tmpMapSiteId;
            _tmpMapSiteId = _cursor.getInt(_cursorIndexOfMapSiteId);
            final int _tmpMapBuildingId;
            _tmpMapBuildingId = _cursor.getInt(_cursorIndexOfMapBuildingId);
            final int _tmpMapFloorId;
            _tmpMapFloorId = _cursor.getInt(_cursorIndexOfMapFloorId);
            final String _tmpMapKey;
            _tmpMapKey = _cursor.getString(_cursorIndexOfMapKey);
            _tmpMapLocation = new IndoorMapLocation(_tmpMapSiteId,_tmpMapBuildingId,_tmpMapFloorId,_tmpMapKey);
          }
        } else {
          final int _tmpMapSiteId;
          _tmpMapSiteId = _cursor.getInt(_cursorIndexOfMapSiteId);
          final int _tmpMapBuildingId;
          _tmpMapBuildingId = _cursor.getInt(_cursorIndexOfMapBuildingId);
          final int _tmpMapFloorId;
          _tmpMapFloorId = _cursor.getInt(_cursorIndexOfMapFloorId);
          final String _tmpMapKey;
          _tmpMapKey = _cursor.getString(_cursorIndexOfMapKey);
          _tmpMapLocation = new IndoorMapLocation(_tmpMapSiteId,_tmpMapBuildingId,_tmpMapFloorId,_tmpMapKey);
        }
        final ActionLink _tmpPromotedAction;
        final boolean _tmp_8;
        // Same all-null rule as above, across seven columns checked from label to visibilityRule.
        // For example, with only promoted_action_url set, the label, shortLabel and type checks
        // pass and the url check fails, so the branch at 729 builds the ActionLink.
        _tmp_8 = _cursor.isNull(_cursorIndexOfLabel);
        if (_tmp_8) {
          final boolean _tmp_9;
          _tmp_9 = _cursor.isNull(_cursorIndexOfShortLabel);
          if (_tmp_9) {
            final boolean _tmp_10;
            _tmp_10 = _cursor.isNull(_cursorIndexOfType);
            if (_tmp_10) {
              final boolean _tmp_11;
              _tmp_11 = _cursor.isNull(_cursorIndexOfUrl);
              if (_tmp_11) {
                final boolean _tmp_12;
                _tmp_12 = _cursor.isNull(_cursorIndexOfIconImageUrl);
                if (_tmp_12) {
                  final boolean _tmp_13;
                  _tmp_13 = _cursor.isNull(_cursorIndexOfIconTintColor);
                  if (_tmp_13) {
                    final boolean _tmp_14;
                    _tmp_14 = _cursor.isNull(_cursorIndexOfVisibilityRule);
                    if (_tmp_14) {
                      _tmpPromotedAction = null;
                    } else {
                      // Inside every ActionLink branch, label and url are read with getString
                      // directly. shortLabel, type, iconImageUrl, iconTintColor and visibilityRule
                      // are null-checked and become null for SQL NULL.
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
                      // iconTintColor is a nullable Integer, so a NULL column stays null instead
                      // of being read as an int.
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
                      // The seven ActionLink branches are identical apart from which column proved
                      // non-null first; a field change has to be made in all of them.
                      _tmpPromotedAction = new ActionLink(_tmpLabel,_tmpShortLabel,_tmpType,_tmpUrl,_tmpIconImageUrl,_tmpIconTintColor,_tmpVisibilityRule);
                    }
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
                    _tmpPromotedAction = new ActionLink(_tmpLabel,_tmpShortLabel,_tmpType,_tmpUrl,_tmpIconImageUrl,_tmpIconTintColor,_tmpVisibilityRule);
                  }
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
                  _tmpPromotedAction = new ActionLink(_tmpLabel,_tmpShortLabel,_tmpType,_tmpUrl,_tmpIconImageUrl,_tmpIconTintColor,_tmpVisibilityRule);
                }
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
                _tmpPromotedAction = new ActionLink(_tmpLabel,_tmpShortLabel,_tmpType,_tmpUrl,_tmpIconImageUrl,_tmpIconTintColor,_tmpVisibilityRule);
              }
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
              _tmpPromotedAction = new ActionLink(_tmpLabel,_tmpShortLabel,_tmpType,_tmpUrl,_tmpIconImageUrl,_tmpIconTintColor,_tmpVisibilityRule);
            }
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
            _tmpPromotedAction = new ActionLink(_tmpLabel,_tmpShortLabel,_tmpType,_tmpUrl,_tmpIconImageUrl,_tmpIconTintColor,_tmpVisibilityRule);
          }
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
          _tmpPromotedAction = new ActionLink(_tmpLabel,_tmpShortLabel,_tmpType,_tmpUrl,_tmpIconImageUrl,_tmpIconTintColor,_tmpVisibilityRule);
        }
        final PlaceDetail _tmpDetail;
        // The first IndoorMapLocation and the promoted action belong to PlaceDetail, not to
        // Building; the second IndoorMapLocation is passed to Building separately.
        _tmpDetail = new PlaceDetail(_tmpName,_tmpShortName,_tmpDescription,_tmpMapLocation,_tmpVisibleOnMap,_tmpSearchable,_tmpDepartmentIds,_tmpImageUrl,_tmpScheduleType,_tmpPromotedAction);
        final IndoorMapLocation _tmpIndoorDisplay;
        final boolean _tmp_15;
        // Uses only the indoorDisplay_ columns and the same all-null rule, independently of the
        // first location. One location can therefore be null while the other is built.
        _tmp_15 = _cursor.isNull(_cursorIndexOfMapSiteId_1);
        if (_tmp_15) {
          final boolean _tmp_16;
          _tmp_16 = _cursor.isNull(_cursorIndexOfMapBuildingId_1);
          if (_tmp_16) {
            final boolean _tmp_17;
            _tmp_17 = _cursor.isNull(_cursorIndexOfMapFloorId_1);
            if (_tmp_17) {
              final boolean _tmp_18;
              _tmp_18 = _cursor.isNull(_cursorIndexOfMapKey_1);
              if (_tmp_18) {
                _tmpIndoorDisplay = null;
              } else {
                // As with the first location, all four indoorDisplay_ columns are read once any
                // one of them is non-null.
                final int _tmpMapSiteId_1;
                _tmpMapSiteId_1 = _cursor.getInt(_cursorIndexOfMapSiteId_1);
                final int _tmpMapBuildingId_1;
                _tmpMapBuildingId_1 = _cursor.getInt(_cursorIndexOfMapBuildingId_1);
                final int _tmpMapFloorId_1;
                _tmpMapFloorId_1 = _cursor.getInt(_cursorIndexOfMapFloorId_1);
                final String _tmpMapKey_1;
                _tmpMapKey_1 = _cursor.getString(_cursorIndexOfMapKey_1);
                _tmpIndoorDisplay = new IndoorMapLocation(_tmpMapSiteId_1,_tmpMapBuildingId_1,_tmpMapFloorId_1,_tmpMapKey_1);
              }
            } else {
              final int _tmpMapSiteId_1;
              _tmpMapSiteId_1 = _cursor.getInt(_cursorIndexOfMapSiteId_1);
              final int _tmpMapBuildingId_1;
              _tmpMapBuildingId_1 = _cursor.getInt(_cursorIndexOfMapBuildingId_1);
              final int _tmpMapFloorId_1;
              _tmpMapFloorId_1 = _cursor.getInt(_cursorIndexOfMapFloorId_1);
              final String _tmpMapKey_1;
              _tmpMapKey_1 = _cursor.getString(_cursorIndexOfMapKey_1);
              _tmpIndoorDisplay = new IndoorMapLocation(_tmpMapSiteId_1,_tmpMapBuildingId_1,_tmpMapFloorId_1,_tmpMapKey_1);
            }
          } else {
            final int _tmpMapSiteId_1;
            _tmpMapSiteId_1 = _cursor.getInt(_cursorIndexOfMapSiteId_1);
            final int _tmpMapBuildingId_1;
            _tmpMapBuildingId_1 = _cursor.getInt(_cursorIndexOfMapBuildingId_1);
            final int _tmpMapFloorId_1;
            _tmpMapFloorId_1 = _cursor.getInt(_cursorIndexOfMapFloorId_1);
            final String _tmpMapKey_1;
            _tmpMapKey_1 = _cursor.getString(_cursorIndexOfMapKey_1);
            _tmpIndoorDisplay = new IndoorMapLocation(_tmpMapSiteId_1,_tmpMapBuildingId_1,_tmpMapFloorId_1,_tmpMapKey_1);
          }
        } else {
          final int _tmpMapSiteId_1;
          _tmpMapSiteId_1 = _cursor.getInt(_cursorIndexOfMapSiteId_1);
          final int _tmpMapBuildingId_1;
          _tmpMapBuildingId_1 = _cursor.getInt(_cursorIndexOfMapBuildingId_1);
          final int _tmpMapFloorId_1;
          _tmpMapFloorId_1 = _cursor.getInt(_cursorIndexOfMapFloorId_1);
          final String _tmpMapKey_1;
          _tmpMapKey_1 = _cursor.getString(_cursorIndexOfMapKey_1);
          _tmpIndoorDisplay = new IndoorMapLocation(_tmpMapSiteId_1,_tmpMapBuildingId_1,_tmpMapFloorId_1,_tmpMapKey_1);
        }
        final String _tmpStreet;
        // street, city, state and postalCode are read without a null check; building, floor and
        // suite map SQL NULL to null.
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
        // StreetAddress arguments are positional: street, building, floor, suite, city, state,
        // postalCode.
        _tmpAddress = new StreetAddress(_tmpStreet,_tmpBuilding,_tmpFloor,_tmpSuite,_tmpCity,_tmpState,_tmpPostalCode);
        // The Building constructor takes id, detail, parentId, mapEnabled, indoorDisplay,
        // defaultMapFloorId, defaultDestinationPlaceId, destinationCoordinates, displayCoordinates
        // and address by position. Reordering its parameters requires the same change here, since
        // several of them share a type.
        _result = new Building(_tmpId,_tmpDetail,_tmpParentId,_tmpMapEnabled,_tmpIndoorDisplay,_tmpDefaultMapFloorId,_tmpDefaultDestinationPlaceId,_tmpDestinationCoordinates,_tmpDisplayCoordinates,_tmpAddress);
      } else {
        // An empty result is reported as null rather than as an exception.
        _result = null;
      }
      return _result;
    } finally {
      // Closes the cursor and calls release() on the query even when a read or the non-null check
      // throws.
      _cursor.close();
      // After release() Room may hand this RoomSQLiteQuery to another caller, so nothing may touch
      // query once the finally block has run.
      query.release();
    }
  }
}
