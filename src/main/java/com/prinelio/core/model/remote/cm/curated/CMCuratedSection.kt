/*
 * A named group within a curated list; Jackson fills its place references in JSON array order.
 */
package com.prinelio.core.model.remote.cm.curated

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class CMCuratedSection(
    val name: String,
    val places: List<CMCuratedPlace>
)
