package com.prinelio.map

/**
 * Why the map camera started its current move, as reported with each camera event.
 */
enum class GZMCameraMoveStartedReason(val rawValue: Int) {
    /**
     * Raw values must stay distinct, because fromRawValue returns the first entry that matches. A
     * value with no entry, such as 0, reads back as UNKNOWN.
     */
    UNKNOWN(-2),
    NO_MOVEMENT_YET(-1),
    GESTURE(1),
    API_ANIMATION(2),
    DEVELOPER_ANIMATION(3);

    /**
     * This is the only way back from a raw value, and it never fails: unrecognized numbers become
     * UNKNOWN.
     */
    companion object {
        /** Unknown raw values read back as [UNKNOWN]. */
        @JvmStatic
        fun fromRawValue(value: Int): GZMCameraMoveStartedReason = entries.firstOrNull { it.rawValue == value } ?: UNKNOWN
    }
}
