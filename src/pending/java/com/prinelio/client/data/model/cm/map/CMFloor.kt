/*
 * Floor of a map, read from JSON together with its parking settings.
 */
package com.prinelio.client.data.model.cm.map

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * parkingPlaceIds is nullable, so code must handle null even when parkingEnabled is true.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class CMFloor(
  @JsonProperty("map_floor_id") val mapFloorId: Int,
  val name: String,
  @JsonProperty("parking_enabled") val parkingEnabled: Boolean,
  @JsonProperty("parking_place_ids") val parkingPlaceIds: List<Int>?,
)
