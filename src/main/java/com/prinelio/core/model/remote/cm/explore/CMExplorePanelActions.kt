/*
 * Groups the explore actions for one site, keyed by the JSON site_id.
 */
package com.prinelio.core.model.remote.cm.explore

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown keys are ignored, and actions keeps the JSON array order.
 */
@JsonIgnoreProperties( ignoreUnknown = true)
class CMExplorePanelActions(
    @JsonProperty(value = "site_id") val siteId: Int,
    val actions: List<CMExploreAction>
)
