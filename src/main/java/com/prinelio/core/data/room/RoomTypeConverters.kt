/*
 * Turns entity field values into single strings for SQLite columns and back. Sets and plain lists
 * are joined with commas, string lists use a multi-character delimiter so their elements may
 * contain commas, and LatLng is written as "latitude,longitude". A column must be read by the
 * partner of the converter that wrote it, because each pair relies on its own separator.
 */
package com.prinelio.core.data.room

import androidx.room.TypeConverter
import com.google.android.gms.maps.model.LatLng

class RoomTypeConverters {
    /**
     * Static, so the DAO classes call the converters without an instance.
     */
    companion object {

        /**
         * Blank elements are dropped and the rest trimmed: setOf(" a ", "", "b") gives "a,b", and
         * an empty set gives an empty string.
         */
        @TypeConverter
        @JvmStatic
        fun setToString(sites: Set<String>?): String? =
            sites
                ?.filter { it.isNotBlank() }
                ?.joinToString(",") { it.trim() }
        /**
         * Null, empty and blank input all give null rather than an empty set. Pieces are not
         * trimmed, so "a, b,," gives {"a", " b"}, and an element that contained a comma comes back
         * as two.
         */
        @TypeConverter
        @JvmStatic
        fun stringToSet(sites: String?): Set<String>? =
            sites
                ?.takeIf { it.isNotBlank() }
                ?.splitToSequence(",")
                ?.map { it }
                ?.filter { it.isNotBlank() }
                ?.toSet()

        /**
         * Uses each element's toString, so listOf(1, null) becomes "1,null".
         */
        @TypeConverter
        @JvmStatic
        fun listToString(sites: List<*>?): String? =
            sites?.joinToString(",")

        /**
         * An empty list and a list holding one empty string both give "", which
         * stringToDelimitedList reads back as an empty list.
         */
        @TypeConverter
        @JvmStatic
        fun listToDelimitedString(sites: List<String>?): String? =
            sites
                ?.joinToString("|||[DELIMITER]|||")

        /**
         * Unlike stringToSet, blank input gives an empty list and empty pieces are kept: "a,,b"
         * gives ["a", "", "b"].
         */
        @JvmStatic
        fun stringToList(sites: String?): List<String>? =
            sites?.let {
                if (it.isBlank()) emptyList()
                else it.splitToSequence(",")
                    .mapNotNull { part -> part }
                    .toList()
            }

        @TypeConverter
        @JvmStatic
        fun stringToDelimitedList(sites: String?): List<String>? =
            sites?.let {
                if (it.isEmpty()) emptyList() else it.split("|||[DELIMITER]|||")
            }

        @TypeConverter
        @JvmStatic
        fun latLngToString(geo: LatLng?): String? {
            return geo?.let { "${it.latitude},${it.longitude}" }
        }

        @TypeConverter
        @JvmStatic
        fun stringToLatLng(geoAsString: String?): LatLng? {
            if (geoAsString == null) return null

            return geoAsString.split(",").let {
                // Only null input gives null. A value that does not split into exactly two
                // numbers, such as "1,2,3" or "x,2", becomes LatLng(0.0, 0.0).
                if (it.size == 2) {
                    try {
                        LatLng(it[0].toDouble(), it[1].toDouble())
                    } catch (e: NumberFormatException) {
                        LatLng(0.0, 0.0)
                    }
                } else {
                    LatLng(0.0, 0.0)
                }
            }
        }

        /**
         * "1, x,3" gives [1, 3], because each piece is trimmed before parsing.
         */
        @JvmStatic
        fun stringToIntegerList(value: String?): List<Int>? =
            value?.let {
                // Entries that are not whole numbers are skipped.
                if (it.isBlank()) emptyList() else it.split(",").mapNotNull { part -> part.trim().toIntOrNull() }
            }

        @JvmStatic
        fun stringToIntegerSet(value: String?): Set<Int>? = stringToIntegerList(value)?.toSet()

        /*
         * The names below are the ones the DAO classes call the converters above by.
         */
        @JvmStatic
        fun stringToIntList(value: String?): List<Int>? = stringToIntegerList(value)

        /**
         * e, g, h and f return exactly what stringToIntegerList, stringToDelimitedList,
         * stringToSet and stringToLatLng return for the same input.
         */
        @JvmStatic
        fun e(value: String?): List<Int>? = stringToIntegerList(value)

        @JvmStatic
        fun toStringList(value: String?): List<String>? = stringToDelimitedList(value)

        @JvmStatic
        fun g(value: String?): List<String>? = stringToDelimitedList(value)

        @JvmStatic
        fun toStringSet(value: String?): Set<String>? = stringToSet(value)

        @JvmStatic
        fun h(value: String?): Set<String>? = stringToSet(value)

        /**
         * Splits on commas through stringToSet, not on the delimiter that stringToDelimitedList
         * uses.
         */
        @JvmStatic
        fun stringToDelimitedSet(value: String?): Set<String>? = stringToSet(value)

        @JvmStatic
        fun idsToString(ids: Set<String>?): String? = setToString(ids)

        @JvmStatic
        fun toLatLng(value: String?): LatLng? = stringToLatLng(value)

        @JvmStatic
        fun f(value: String?): LatLng? = stringToLatLng(value)

        @JvmStatic
        fun coordinatesToString(geo: LatLng?): String? = latLngToString(geo)
    }
}
