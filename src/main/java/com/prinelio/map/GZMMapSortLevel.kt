/*
 * Drawing layers whose toInt value is their declaration position, so UPDATE is 0, ROUTE is 6 and
 * LAST is 16.
 */
package com.prinelio.map

enum class GZMMapSortLevel {
    UPDATE,
    OPAQUE,
    ANTIALIAS,
    TRANSPARENT,
    MARKER_0,
    PRE_ROUTE,
    ROUTE,
    POST_ROUTE,
    MARKER_4,
    PRE_TEXT,
    TEXT,
    POST_TEXT,
    MARKER_8,
    PRE_ICON,
    ICON,
    POST_ICON,
    LAST,
    ;

    /**
     * Inserting or reordering entries shifts the value of every later entry.
     */
    fun toInt(): Int = ordinal
}
