/*
 * Top-level search reply that holds result groups; unknown JSON properties are skipped.
 */
package com.prinelio.core.model.remote.api.search

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
class SearchResponse(
    val groups: List<SearchGroup>
)
