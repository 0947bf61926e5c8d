/*
 * Wraps a geocode location read from JSON and turns it into a maps LatLng for GeocodeResult.
 */
package com.prinelio.client.data.model.google.geocode

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.google.android.libraries.maps.model.LatLng

@JsonIgnoreProperties(ignoreUnknown = true)
data class GeocodeGeometry(
    val location: GeocodeLatLng
) {
    /**
     * Builds a new LatLng from lat and lng on every call.
     */
    fun asLatLng(): LatLng {
        return LatLng(location.lat, location.lng)
    }
}
