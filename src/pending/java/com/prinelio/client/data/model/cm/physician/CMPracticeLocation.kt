/*
 * Describes one practice location read from snake_case JSON, with separate destination and display
 * coordinates and an address already formatted for display.
 */
package com.prinelio.client.data.model.cm.physician

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.prinelio.client.data.model.cm.map.CMGeoCoordinate

/**
 * Only phone and sitePlaceId are nullable types, and isPrimary declares false as its default
 * value.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class CMPracticeLocation(
    @param:JsonProperty("is_primary")
    val isPrimary: Boolean = false,
    val name: String,
    val phone: String?,
    @param:JsonProperty("site_place_id")
    val sitePlaceId: Int?,

    @param:JsonProperty("destination_geo")
    val destinationCoordinates: CMGeoCoordinate,

    @param:JsonProperty("display_geo")
    val displayCoordinates: CMGeoCoordinate,

    @param:JsonProperty("formatted_display_address")
    val formattedAddress: String
)
