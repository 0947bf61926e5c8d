/*
 * Jackson target for one practice location: a name, an optional phone and place id, a formatted
 * address, and separate destination and display coordinates.
 */
package com.prinelio.core.model.remote.cm.physician

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.prinelio.core.model.remote.cm.map.CMGeoCoordinate

/**
 * JSON keys not mapped here are skipped rather than raising an error.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class CMPracticeLocation(
    @JsonProperty("is_primary") val isPrimary: Boolean = false,
    val name: String,
    val phone: String?,
    @JsonProperty("place_id") val placeId: Int?,
    @JsonProperty("destination_geo") val destinationCoordinates: CMGeoCoordinate,
    @JsonProperty("display_geo") val displayCoordinates: CMGeoCoordinate,
    @JsonProperty("formatted_display_address") val formattedAddress: String,
)
