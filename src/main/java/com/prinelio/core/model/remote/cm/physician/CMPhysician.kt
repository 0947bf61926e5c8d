/*
 * Physician record read from JSON by Jackson, with snake_case keys mapped to camelCase properties
 * and the profile image taken from the media list.
 */
package com.prinelio.core.model.remote.cm.physician

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.prinelio.core.model.remote.cm.action.CMActionLink
import com.prinelio.core.model.remote.cm.brand.CMMedia

/**
 * Unknown JSON keys are skipped rather than failing the read; only the nullable properties and
 * those with defaults mark data that may be missing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class CMPhysician(
    val id: Int,
    val npi: String? = null,
    @JsonProperty("accepting_new_patients")
    val acceptingNewPatients: Boolean?,
    val actions: List<CMActionLink> = listOf(),
    val badges: List<CMBadge> = listOf(),
    val credentials: String?,
    val description: String?,
    val gender: String?,
    val group: String?,
    @JsonProperty("insurance_accepted")
    val insuranceAccepted: List<String>?,
    val languages: List<String>,
    val media: List<CMMedia>,

    // name
    @JsonProperty("name_first")
    val firstName: String,
    @JsonProperty("name_middle")
    val middleName: String?,
    @JsonProperty("name_last")
    val lastName: String,
    @JsonProperty("name_suffix")
    val nameSuffix: String?, //		 	optional
    @JsonProperty("name_title")
    val nameTitle: String?, //		 	optional
    @JsonProperty("name_display")
    val nameDisplay: String?, //		 	optional

    val locations: List<CMPracticeLocation>,
    val rating: Float?, //		 	optional
    @JsonProperty("rating_count")
    val ratingCount: Int?, //		           number of ratings
    val specialties: List<String>?, //		 	optional
    @JsonProperty("virtual_care")
    val virtualCare: Boolean?
) {
    /**
     * Checks only the first media entry, so it is null when media is empty or that entry has no
     * imageUrl, even if a later entry has one.
     */
    internal val imageUrl get() = media.firstOrNull()?.imageUrl
}
