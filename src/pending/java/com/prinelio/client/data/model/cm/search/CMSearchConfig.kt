package com.prinelio.client.data.model.cm.search

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.util.Locale

/**
 * Configuration for search operations.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class CMSearchConfig(
  @JsonProperty("place_sort")
  val placeSort: String = SortType.RANK.name.toLowerCase(Locale.ROOT)
)
