/*
 * Models one physician read from JSON: names, credentials, languages, specialties, practices,
 * rating, media and three lists of action links. Unknown keys are ignored, and actions,
 * actions_list and badges default to empty lists. Badges is a var, so it can be replaced after
 * parsing. imageUrl is computed from media rather than read from JSON.
 */
package com.prinelio.client.data.model.cm.physician

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.prinelio.client.data.model.cm.action.CMActionLink
import com.prinelio.client.data.model.cm.brand.CMMedia

@JsonIgnoreProperties(ignoreUnknown = true)
data class CMPhysician(
    val id: Int,
    val actions: List<CMActionLink> = listOf(),
    @JsonProperty("actions_list")
    val actionsInListView: List<CMActionLink> = listOf(),
    var badges: List<CMActionLink> = listOf(),
    val credentials: String?,
    val description: String?,
    val group: String?,
    val languages: List<String>,
    val media: List<CMMedia>,
    @JsonProperty("name_first") val firstName: String,
    @JsonProperty("name_last") val lastName: String,
    @JsonProperty("name_suffix") val nameSuffix: String?,
    @JsonProperty("name_title") val nameTitle: String?,
    val practices: List<CMPhysicianPractice>,
    val rating: Float?,
    @JsonProperty("rating_count") val ratingCount: Int?,
    val specialties: List<String>?,

) {
    /**
     * Yields the first media item's imageUrl, or null when media is empty; with two items only the
     * first is read.
     */
    val imageUrl: String? get() {
        // Checking for empty before indexing avoids an out-of-bounds error on media[0].
        return when (media.isEmpty()) {
            true -> null
            else -> media[0].imageUrl
        }
    }
}
