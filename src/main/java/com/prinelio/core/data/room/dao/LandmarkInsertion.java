package com.prinelio.core.data.room.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.prinelio.core.data.room.AppDatabase_Impl;
import com.prinelio.core.data.room.RoomTypeConverters;
import com.prinelio.core.model.db.action.ActionLink;
import com.prinelio.core.model.db.place.IndoorMapLocation;
import com.prinelio.core.model.db.place.Landmark;
import com.prinelio.core.model.db.place.PlaceDetail;
import com.prinelio.core.model.remote.cm.place.detail.PlacePresence;

/**
 * Binds a Landmark into one row of the Landmarks table; an existing row with the same key is
 * replaced, not rejected.
 */
public final class LandmarkInsertion
  extends EntityInsertionAdapter
{
  public final PlaceDao_Impl placeDao;

  public LandmarkInsertion(PlaceDao_Impl placeDao, AppDatabase_Impl database)
  {
    super(database);
    this.placeDao = placeDao;
  }
  
  @Override
  public final String c()
  {
    // The 22 placeholders are bound by position in e, so any column added, removed or reordered
    // here must be matched there.
    return "INSERT OR REPLACE INTO `Landmarks` (`id`,`parentId`,`markerImageUrl`,`name`,`shortName`,`description`,`visibleOnMap`,`searchable`,`departmentIds`,`imageUrl`,`scheduleType`,`mapSiteId`,`mapBuildingId`,`mapFloorId`,`mapKey`,`promoted_action_label`,`promoted_action_shortLabel`,`promoted_action_type`,`promoted_action_url`,`promoted_action_iconImageUrl`,`promoted_action_iconTintColor`,`promoted_action_visibilityRule`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }
  
  @Override
  public final void e(SupportSQLiteStatement statement, Object o)
  {
    Landmark landMark = (Landmark) o;
    statement.K(1, landMark.getId());
    statement.K(2, landMark.getParentId());
    if (landMark.getMarkerImageUrl() == null) {
      statement.p0(3);
    } else {
      statement.s(3, landMark.getMarkerImageUrl());
    }
    // The detail's fields and the nested map location and promoted action are flattened into the
    // same row rather than stored in their own tables.
    PlaceDetail place = landMark.getDetail();
    statement.s(4, place.getName());
    if (place.getShortName() == null) {
      statement.p0(5);
    } else {
      statement.s(5, place.getShortName());
    }
    statement.s(6, place.getDescription());
    PlacePresence cm = place.getVisibleOnMap();
    statement.s(7, PlaceDao_Impl.placePresenceToString(cm));
    statement.s(8, PlaceDao_Impl.placePresenceToString(place.getSearchable()));
    String str = RoomTypeConverters.setToString(place.getDepartmentIds());
    if (str == null) {
      statement.p0(9);
    } else {
      statement.s(9, str);
    }
    if (place.getImageUrl() == null) {
      statement.p0(10);
    } else {
      statement.s(10, place.getImageUrl());
    }
    statement.s(11, PlaceDao_Impl.scheduleTypeToString(place.getScheduleType()));
    IndoorMapLocation indoor = place.getMapLocation();
    // Without a map location, all four map columns are bound to NULL together, so a row never
    // holds a partial location.
    if (indoor != null)
    {
      statement.K(12, indoor.getMapSiteId());
      statement.K(13, indoor.getMapBuildingId());
      statement.K(14, indoor.getMapFloorId());
      statement.s(15, indoor.getMapKey());
    }
    else
    {
      statement.p0(12);
      statement.p0(13);
      statement.p0(14);
      statement.p0(15);
    }
    ActionLink actionLink = place.getPromotedAction();
    // A promoted action fills columns 16 to 22; without one, all seven are bound to NULL after
    // this block.
    if (actionLink != null)
    {
      statement.s(16, actionLink.getLabel());
      if (actionLink.getShortLabel() == null) {
        statement.p0(17);
      } else {
        statement.s(17, actionLink.getShortLabel());
      }
      if (actionLink.getType() == null) {
        statement.p0(18);
      } else {
        statement.s(18, actionLink.getType());
      }
      statement.s(19, actionLink.getUrl());
      if (actionLink.getIconImageUrl() == null) {
        statement.p0(20);
      } else {
        statement.s(20, actionLink.getIconImageUrl());
      }
      if (actionLink.getIconTintColor() == null) {
        statement.p0(21);
      } else {
        statement.K(21, actionLink.getIconTintColor().intValue());
      }
      if (actionLink.getVisibilityRule() == null)
      {
        statement.p0(22);
        // Returning here skips the NULL bindings below, which apply only when there is no promoted
        // action.
        return;
      }
      statement.s(22, actionLink.getVisibilityRule());
      return;
    }
    statement.p0(16);
    statement.p0(17);
    statement.p0(18);
    statement.p0(19);
    statement.p0(20);
    statement.p0(21);
    statement.p0(22);
  }
}
