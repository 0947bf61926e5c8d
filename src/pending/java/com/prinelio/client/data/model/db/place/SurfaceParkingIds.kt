/*
 * Wraps a list of surface parking place ids in one data record.
 */
package com.prinelio.client.data.model.db.place

data class SurfaceParkingIds(
    val surfaceParkingPlaceIds: List<Int>
)
