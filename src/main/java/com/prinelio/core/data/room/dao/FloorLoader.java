/*
 * Runs a prepared query and maps its first row to a Floor, returning null when the query yields no
 * rows. Column positions are looked up by name once, and the two nullable text columns are read
 * with explicit null checks. The parking id text then goes through RoomTypeConverters to become a
 * list. The cursor is closed and the query released in a finally block, so each query object
 * serves one call.
 */
package com.prinelio.core.data.room.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.prinelio.core.data.room.RoomTypeConverters;
import com.prinelio.core.model.db.place.Floor;

import java.util.List;
import java.util.concurrent.Callable;

public final class FloorLoader implements Callable<Floor> {
  public final PlaceDao_Impl dao;

  public final RoomSQLiteQuery statement;

  public FloorLoader(PlaceDao_Impl dao, RoomSQLiteQuery statement) {
    super();
    this.dao = dao;
    this.statement = statement;
  }

  @Override
  public Floor call() {
    Cursor cursor = DBUtil.query(this.dao.database, this.statement, false);

    Floor result;
    try {
      // getColumnIndexOrThrow fails at once if any of these six columns is missing from the
      // result, instead of reading a wrong position later.
      int buildingIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "buildingId");
      int mapFloorIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mapFloorId");
      int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
      int shortNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "shortName");
      int parkingPoiIdsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "parkingPoiIds");
      int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
      // Only the first row is mapped; any further rows are ignored.
      if (cursor.moveToFirst()) {
        int buildingId = cursor.getInt(buildingIdIndex);
        int mapFloorId = cursor.getInt(mapFloorIdIndex);
        String name = cursor.getString(nameIndex);
        String shortName;
        if (cursor.isNull(shortNameIndex)) {
          shortName = null;
        } else {
          shortName = cursor.getString(shortNameIndex);
        }

        String parkingPoiIds;
        if (cursor.isNull(parkingPoiIdsIndex)) {
          parkingPoiIds = null;
        } else {
          parkingPoiIds = cursor.getString(parkingPoiIdsIndex);
        }

        // A NULL parkingPoiIds column passes null into the converter. If the converter yields
        // null, the row is rejected with IllegalStateException rather than building a Floor with a
        // null list.
        List<Integer> parkingPoiIdList = RoomTypeConverters.stringToIntList(parkingPoiIds);
        if (parkingPoiIdList == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.Integer>', but it was NULL.");
        }

        Floor floor = new Floor(buildingId, mapFloorId, name, shortName, parkingPoiIdList);
        // id is not a constructor argument, so it is assigned separately from the id column.
        floor.setId(cursor.getInt(idIndex));
        result = floor;
      } else {
        result = null;
      }
    } finally {
      cursor.close();
      this.statement.release();
    }

    return result;
  }
}
