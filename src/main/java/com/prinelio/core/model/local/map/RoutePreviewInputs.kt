/*
 * Bundles the origin point, chosen destination and closed landmarks for a route preview.
 */
package com.prinelio.core.model.local.map

data class RoutePreviewInputs(
    val origin: IndoorMapPoint,
    val destination: RoutePreviewDestination,
    val closedLandmarks: List<com.prinelio.core.model.db.place.Landmark>
)
