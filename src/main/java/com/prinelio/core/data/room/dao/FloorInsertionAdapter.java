/*
 * Binds a Floor to an INSERT OR REPLACE on the Floors table, turning its parking POI id list into
 * one text column and letting a zero id stand for no id.
 */
package com.prinelio.core.data.room.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.prinelio.core.data.room.AppDatabase_Impl;
import com.prinelio.core.data.room.RoomTypeConverters;
import com.prinelio.core.model.db.place.Floor;

public final class FloorInsertionAdapter extends EntityInsertionAdapter<Floor> {
  public final PlaceDao_Impl placeDao;

  public FloorInsertionAdapter(final PlaceDao_Impl placeDao, final AppDatabase_Impl database) {
    super(database);
    this.placeDao = placeDao;
  }

  @Override
  public String createQuery() {
    // nullif(?, 0) stores an id of 0 as NULL, which SQLite fills with a new row id for an integer
    // primary key, while a nonzero id replaces that row.
    final String _query = "INSERT OR REPLACE INTO `Floors` (`buildingId`,`mapFloorId`,`name`,`shortName`,`parkingPoiIds`,`id`) VALUES (?,?,?,?,?,nullif(?, 0))";
    return _query;
  }

  @Override
  public void bind(final SupportSQLiteStatement statement, final Floor entity) {
    statement.bindLong(1, entity.getBuildingId());
    statement.bindLong(2, entity.getMapFloorId());
    statement.bindString(3, entity.getName());
    if (entity.getShortName() == null) {
      statement.bindNull(4);
    } else {
      statement.bindString(4, entity.getShortName());
    }
    // The converter's result is what gets checked for null, so a null from it becomes SQL NULL.
    final String _tmp = RoomTypeConverters.listToString(entity.getParkingPoiIds());
    if (_tmp == null) {
      statement.bindNull(5);
    } else {
      statement.bindString(5, _tmp);
    }
    statement.bindLong(6, entity.getId());
  }
}
