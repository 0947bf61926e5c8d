package com.prinelio.core.model.remote.cm.map

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * JSON snake_case keys map to camelCase names; a floor without parking places gets an empty list.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class CMFloor(
  @JsonProperty("map_floor_id") val mapFloorId: Int,
  val name: String,
  @JsonProperty("short_name") val shortName: String? = null,
  @JsonProperty("parking_enabled") val parkingEnabled: Boolean = false,
  @JsonProperty("parking_place_ids") val parkingPlaceIds: List<Int> = emptyList(),
)
