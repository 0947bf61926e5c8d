/*
 * Pairs a practice name with its locations, and Jackson ignores unknown JSON fields when reading
 * it.
 */
package com.prinelio.client.data.model.cm.physician

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class CMPhysicianPractice(
    val name: String,
    val locations: List<CMPracticeLocation>
)
