/*
 * Jackson reads a curated list as an id and name plus sections in JSON order, each section holding
 * places; unknown keys are ignored.
 */
package com.prinelio.core.model.remote.cm.curated

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class CMCuratedList(
    val id: Int,
    val name: String,
    val sections: List<CMCuratedSection>
)
