package com.prinelio.core.model.remote.cm.care

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * A collection of care groups to display, with its default sort and the
 * label of the rank sort.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class CMCareGroupCollection (
    val id: String,
    val title: String,
    @JsonProperty("default_sort")
    val defaultSort: String,
    @JsonProperty("rank_sort_label")
    val rankSortLabel: String,
    @JsonProperty("care_groups")
    val careGroups: List<CMCareGroup>
)
