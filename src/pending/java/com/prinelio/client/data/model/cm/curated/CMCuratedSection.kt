/*
 * Named group of curated places, sitting between a list and its place entries.
 */
package com.prinelio.client.data.model.cm.curated

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class CMCuratedSection(
  val name: String,
  val places: List<CMCuratedPlace>
)
