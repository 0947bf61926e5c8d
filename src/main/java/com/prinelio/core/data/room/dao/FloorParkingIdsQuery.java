/*
 * Runs a prepared query and turns the first column of each row into a FloorParkingIds holding the
 * parsed integer list. The results come back as an array sized to the cursor's row count.
 */
package com.prinelio.core.data.room.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import com.prinelio.core.data.room.RoomTypeConverters;
import com.prinelio.core.model.db.place.FloorParkingIds;

import java.util.List;
import java.util.concurrent.Callable;

public final class FloorParkingIdsQuery implements Callable<FloorParkingIds[]> {
  public final PlaceDao_Impl dao;

  public final RoomSQLiteQuery statement;

  public FloorParkingIdsQuery(PlaceDao_Impl dao, RoomSQLiteQuery statement) {
    super();
    this.dao = dao;
    this.statement = statement;
  }

  @Override
  public FloorParkingIds[] call() {
    Cursor cursor = DBUtil.query(this.dao.database, this.statement, false);

    FloorParkingIds[] result;
    try {
      // The length is taken from getCount before reading, and index fills one slot per row: a
      // 3-row cursor fills slots 0, 1 and 2.
      FloorParkingIds[] parkingIds = new FloorParkingIds[cursor.getCount()];
      int index = 0;

      while(true) {
        // result is set on every pass, so it holds the array when moveToNext reports the end; an
        // empty cursor returns an empty array, not null.
        result = parkingIds;
        if (!cursor.moveToNext()) {
          break;
        }

        String value;
        if (cursor.isNull(0)) {
          value = null;
        } else {
          value = cursor.getString(0);
        }

        // A null converted list aborts the whole call with IllegalStateException, and the partly
        // filled array is discarded.
        List<Integer> idList = RoomTypeConverters.stringToIntList(value);
        if (idList == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.Integer>', but it was NULL.");
        }

        parkingIds[index] = new FloorParkingIds(idList);
        ++index;
      }
    } finally {
      cursor.close();
      this.statement.release();
    }

    return result;
  }
}
