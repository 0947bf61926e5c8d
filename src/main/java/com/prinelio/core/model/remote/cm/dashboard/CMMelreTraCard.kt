package com.prinelio.core.model.remote.cm.dashboard

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * A care map card: the places of one care group collection on a map, with a card action and a
 * per-place action.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class CMMelreTraCard(
    override val id: String,
    override val type: String,
    override val order: Int,
    @param:JsonProperty("visibility_rule") override val visibilityRule: String?,
    @param:JsonProperty("start_time") override val startTime: String?,
    @param:JsonProperty("end_time") override val endTime: String?,
    @param:JsonProperty("care_group_collection_id") val careGroupCollectionId: String,
    @param:JsonProperty("line_title") val title: String,
    @param:JsonProperty("action_url") val actionUrl: String,
    @param:JsonProperty("place_action_url") val placeActionUrl: String,
    @param:JsonProperty("background_color") val backgroundColorRGBA: String,
    @param:JsonProperty("text_color") val textColorRGBA: String,
) : CMDashboardCard()
