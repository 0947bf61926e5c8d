/*
 * Single search hit; distance is mutable and defaults to -1.0 when not passed to the constructor.
 */
package com.prinelio.client.data.model.api.search

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
class SearchResult(
        val id: String,
        val category: String?,
        var distance: Double = -1.0
)
