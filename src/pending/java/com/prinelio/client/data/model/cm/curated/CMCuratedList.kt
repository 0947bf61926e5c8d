/*
 * Curated list read from JSON: an id, a name and its sections.
 */
package com.prinelio.client.data.model.cm.curated

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class CMCuratedList(
  val id: Int,
  val name: String,
  val sections: List<CMCuratedSection>
)
