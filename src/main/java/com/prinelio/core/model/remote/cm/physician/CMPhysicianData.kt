/*
 * Jackson target for a physician search response: the physicians, plus option lists for languages,
 * specialties, insurances and genders, with two boolean flags.
 */
package com.prinelio.core.model.remote.cm.physician

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Extra JSON keys are ignored; the singular key gender fills genders.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class CMPhysicianData(
    @JsonProperty("virtual_care") val virtualCare: Boolean,
    @JsonProperty("accepting_new_patients") val acceptingNewPatients: Boolean,
    val languages: List<CMPhysicianLanguage>,
    val specialties: List<String>,
    @JsonProperty("insurance_accepted") val insurancesAccepted: List<String>,
    @JsonProperty("gender") val genders: List<String>,
    val physicians: List<CMPhysician>
)
