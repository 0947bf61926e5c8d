package com.prinelio.core.model.local.map

/**
 * What a tap or long press on the indoor map hit.
 */
enum class IndoorMapClickType {
    /**
     * MAP and LONGPRESS hit no item, and the other values name what was hit.
     */
    MAP,
    LONGPRESS,
    POI,
    POI_MARKER,
    MARKER,
    PIN,
    DROPPED_PIN,
    PARKING,
    USER_LOCATION,
}
