/*
 * Wraps a list of parking ids for one floor, with no checks on order or duplicates.
 */
package com.prinelio.core.model.db.place

data class FloorParkingIds(
    val parkingPoiIds: List<Int>
)
