package com.prinelio.core.model.remote.cm.map

import android.annotation.SuppressLint
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Lint's missing-CREATOR warning is suppressed; any id left out of the JSON defaults to -1 and
 * mapKey to an empty string.
 */
@SuppressLint("ParcelCreator")
@JsonIgnoreProperties(ignoreUnknown = true)
data class CMMapLocation(
  @JsonProperty("map_site_id") val mapSiteId: Int = -1,
  @JsonProperty("map_building_id") val mapBuildingId: Int = -1,
  @JsonProperty("map_floor_id") val mapFloorId: Int = -1,
  @JsonProperty("map_key") val mapKey: String = ""
)
