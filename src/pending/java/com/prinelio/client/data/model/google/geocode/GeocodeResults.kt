/*
 * Holds the geocode results list and the response's status string.
 */
package com.prinelio.client.data.model.google.geocode

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.google.android.libraries.maps.model.LatLng

@JsonIgnoreProperties(ignoreUnknown = true)
data class GeocodeResults(
    val results: List<GeocodeResult>,
    val status: String
) {
    /**
     * Null for an empty list; otherwise only the first result's position counts.
     */
    val latLng: LatLng?
        get() = if (results.isNotEmpty()) results[0].latLng else null
}
