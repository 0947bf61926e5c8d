/*
 * Groups a physician list with separate lists of languages and specialties, parsed from JSON whose
 * unknown keys are ignored.
 */
package com.prinelio.client.data.model.cm.physician

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class CMPhysicianData(
    val languages: List<CMPhysicianLanguage>,
    val specialties: List<String>,
    val physicians: List<CMPhysician>
)
