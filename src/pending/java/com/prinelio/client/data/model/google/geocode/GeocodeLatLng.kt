/*
 * Latitude and longitude as Doubles read from JSON, other fields skipped.
 */
package com.prinelio.client.data.model.google.geocode

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class GeocodeLatLng(
    val lat: Double,
    val lng: Double
)
