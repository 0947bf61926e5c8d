package com.prinelio.core.model.local.place

/**
 * Where a place's location text is shown, which decides how much of it is given: the default
 * detail, a parking spot, or a row of the care list.
 */
enum class LocationViewType {
    /**
     * Each value decides how much of the location text appears.
     */
    DEFAULT,
    PARKING,
    CARE_LIST,
}
