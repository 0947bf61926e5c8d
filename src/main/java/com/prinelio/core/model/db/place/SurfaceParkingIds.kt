/*
 * Wraps a list of surface-parking place IDs as one value object.
 */
package com.prinelio.core.model.db.place

data class SurfaceParkingIds(
    val surfaceParkingPlaceIds: List<Int>,
)
