/*
 * Place entry in a curated section; the JSON key "id" fills placeId, and children may be null.
 */
package com.prinelio.client.data.model.cm.curated

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class CMCuratedPlace(
  @JsonProperty("id") val placeId: Int,
  val children: List<Int>?
)
