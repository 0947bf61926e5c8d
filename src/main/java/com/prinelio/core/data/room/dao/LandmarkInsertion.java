/*
 * Flattens a Landmark into one 22-column row of the Landmarks table, replacing any row with a
 * conflicting key. The landmark's own fields fill columns 1 to 3. Its PlaceDetail fills columns 4
 * to 11, using the DAO's static converters for the presence and schedule values and a
 * set-to-string converter for the department ids. The optional IndoorMapLocation fills columns 12
 * to 15, and the optional promoted ActionLink fills columns 16 to 22.
 */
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
  public final String createQuery()
  {
    // The 22 placeholders are bound by position in bind, so any column added, removed or reordered
    // here must be matched there.
    return "INSERT OR REPLACE INTO `Landmarks` (`id`,`parentId`,`markerImageUrl`,`name`,`shortName`,`description`,`visibleOnMap`,`searchable`,`departmentIds`,`imageUrl`,`scheduleType`,`mapSiteId`,`mapBuildingId`,`mapFloorId`,`mapKey`,`promoted_action_label`,`promoted_action_shortLabel`,`promoted_action_type`,`promoted_action_url`,`promoted_action_iconImageUrl`,`promoted_action_iconTintColor`,`promoted_action_visibilityRule`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }
  
  @Override
  public final void bind(SupportSQLiteStatement statement, Object o)
  {
    Landmark landMark = (Landmark) o;
    statement.bindLong(1, landMark.getId());
    statement.bindLong(2, landMark.getParentId());
    if (landMark.getMarkerImageUrl() == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, landMark.getMarkerImageUrl());
    }
    // The detail is used without a null check, so every Landmark bound here must carry one.
    PlaceDetail place = landMark.getDetail();
    statement.bindString(4, place.getName());
    if (place.getShortName() == null) {
      statement.bindNull(5);
    } else {
      statement.bindString(5, place.getShortName());
    }
    statement.bindString(6, place.getDescription());
    PlacePresence cm = place.getVisibleOnMap();
    // Both the map visibility and the searchable flag go through the same presence converter and
    // are stored as strings.
    statement.bindString(7, PlaceDao_Impl.placePresenceToString(cm));
    statement.bindString(8, PlaceDao_Impl.placePresenceToString(place.getSearchable()));
    // A null string from the set converter becomes SQL NULL rather than being bound as a string.
    String str = RoomTypeConverters.setToString(place.getDepartmentIds());
    if (str == null) {
      statement.bindNull(9);
    } else {
      statement.bindString(9, str);
    }
    if (place.getImageUrl() == null) {
      statement.bindNull(10);
    } else {
      statement.bindString(10, place.getImageUrl());
    }
    statement.bindString(11, PlaceDao_Impl.scheduleTypeToString(place.getScheduleType()));
    // The location is stored as four separate columns. When it is absent, all four are set to NULL
    // together so that no value from a previous binding of the shared statement remains.
    IndoorMapLocation indoor = place.getMapLocation();
    if (indoor != null)
    {
      statement.bindLong(12, indoor.getMapSiteId());
      statement.bindLong(13, indoor.getMapBuildingId());
      statement.bindLong(14, indoor.getMapFloorId());
      statement.bindString(15, indoor.getMapKey());
    }
    else
    {
      statement.bindNull(12);
      statement.bindNull(13);
      statement.bindNull(14);
      statement.bindNull(15);
    }
    // When a promoted action is present, each of its seven columns is bound and the method returns
    // early. The label and URL are bound without a null check, while the other five fields of the
    // action can be NULL.
    ActionLink actionLink = place.getPromotedAction();
    if (actionLink != null)
    {
      statement.bindString(16, actionLink.getLabel());
      if (actionLink.getShortLabel() == null) {
        statement.bindNull(17);
      } else {
        statement.bindString(17, actionLink.getShortLabel());
      }
      if (actionLink.getType() == null) {
        statement.bindNull(18);
      } else {
        statement.bindString(18, actionLink.getType());
      }
      statement.bindString(19, actionLink.getUrl());
      if (actionLink.getIconImageUrl() == null) {
        statement.bindNull(20);
      } else {
        statement.bindString(20, actionLink.getIconImageUrl());
      }
      if (actionLink.getIconTintColor() == null) {
        statement.bindNull(21);
      } else {
        statement.bindLong(21, actionLink.getIconTintColor().intValue());
      }
      // The return after column 22 is needed in both branches so that control never falls through
      // to the block below, which would overwrite columns 16 to 22 with NULL.
      if (actionLink.getVisibilityRule() == null)
      {
        statement.bindNull(22);
        return;
      }
      statement.bindString(22, actionLink.getVisibilityRule());
      return;
    }
    // This is reached only when there is no promoted action. It clears all seven action columns.
    statement.bindNull(16);
    statement.bindNull(17);
    statement.bindNull(18);
    statement.bindNull(19);
    statement.bindNull(20);
    statement.bindNull(21);
    statement.bindNull(22);
  }
}
