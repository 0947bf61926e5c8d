/*
 * Builds a schema mismatch message by appending the expected table info, a Found line and the
 * found table info to the base text.
 */
package room.schema;

import androidx.room.util.TableInfo;

public abstract class TableInfoMessageBuilder {
    public static String build(String baseMessage, TableInfo expected, TableInfo found) {
        return new StringBuilder(baseMessage)
                .append(expected)
                .append("\n Found:\n")
                .append(found)
                .toString();
    }
}
