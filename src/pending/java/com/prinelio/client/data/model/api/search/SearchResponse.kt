/*
 * Top-level search reply holding its groups; unknown JSON fields are ignored.
 */
package com.prinelio.client.data.model.api.search

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
class SearchResponse(
        val groups: List<SearchGroup>
)
