package com.prinelio.core.model.local.map

/**
 * Kind of a marker on the Google map; MapMarkerManager picks the inner icon color by ordinal.
 */
enum class MapMarkerType {
    /**
     * Icon colors are chosen by ordinal, so add new types at the end.
     */
    DEFAULT,
    HOSPITAL,
    PRACTICE,
}
