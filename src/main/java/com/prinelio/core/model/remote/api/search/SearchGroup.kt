/*
 * Named, typed group of search results; unknown JSON properties are ignored when deserializing.
 */
package com.prinelio.core.model.remote.api.search

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
class SearchGroup(
    val name: String,
    val type: String,
    var result: List<SearchResult>
)
