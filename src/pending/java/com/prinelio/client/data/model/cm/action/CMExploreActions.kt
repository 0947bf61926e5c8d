/*
 * A titled set of action links tied to the site given by the JSON key site_id.
 */
package com.prinelio.client.data.model.cm.action

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class CMExploreActions(
        @JsonProperty("site_id") val siteId: Int,
        val title: String,
        val actions: List<CMActionLink>)
