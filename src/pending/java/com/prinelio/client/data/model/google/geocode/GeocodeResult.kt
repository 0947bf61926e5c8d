/*
 * Gives one geocode result's position as a LatLng taken from its geometry.
 */
package com.prinelio.client.data.model.google.geocode

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.google.android.libraries.maps.model.LatLng

@JsonIgnoreProperties(ignoreUnknown = true)
data class GeocodeResult(
    val geometry: GeocodeGeometry
) {
    /**
     * Recomputed through asLatLng on every read, not stored.
     */
    val latLng: LatLng
        get() = geometry.asLatLng()
}
