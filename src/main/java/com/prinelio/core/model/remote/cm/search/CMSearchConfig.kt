/*
 * Holds the place_sort setting read from JSON; its Kotlin default is "rank", the lowercased RANK
 * name.
 */
package com.prinelio.core.model.remote.cm.search

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class CMSearchConfig(
    @JsonProperty("place_sort")
    val placeSort: String = SortType.RANK.name.lowercase(),
)
