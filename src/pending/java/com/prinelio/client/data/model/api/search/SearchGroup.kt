/*
 * Named, typed group of search hits; result stays mutable so callers can replace the list.
 */
package com.prinelio.client.data.model.api.search

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
class SearchGroup(
        val name: String,
        val type: String,
        var result: List<SearchResult>
)
