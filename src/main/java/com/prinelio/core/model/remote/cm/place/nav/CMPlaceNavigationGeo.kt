/*
 * Jackson-mapped geo entry with a type, an enabled flag, and coordinates that may each be null.
 */
package com.prinelio.core.model.remote.cm.place.nav

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class CMPlaceNavigationGeo(
    val type: String,
    val enabled: Boolean,
    val lat: Double?,
    val lon: Double?,
)
