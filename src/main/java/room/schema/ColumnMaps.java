/*
 * Helper for building table schema info. It stores a column under its name and returns a new,
 * empty foreign-key set. A repeated column name replaces the earlier column in the map.
 */
package room.schema;

import androidx.room.util.TableInfo;

import java.util.HashMap;
import java.util.HashSet;

public abstract class ColumnMaps {
    public static HashSet<TableInfo.ForeignKey> putColumn(
            HashMap columnsByName,
            String columnName,
            TableInfo.Column column) {
        columnsByName.put(columnName, column);
        return new HashSet<>(0);
    }
}
