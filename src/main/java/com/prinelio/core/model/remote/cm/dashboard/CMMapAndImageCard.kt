package com.prinelio.core.model.remote.cm.dashboard

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * A card showing a care map next to an image, each with its own label and action.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class CMMapAndImageCard(
    override val id: String,
    override val type: String,
    override val order: Int,
    @param:JsonProperty("visibility_rule") override val visibilityRule: String?,
    @param:JsonProperty("start_time") override val startTime: String?,
    @param:JsonProperty("end_time") override val endTime: String?,
    @param:JsonProperty("care_group_collection_id") val careGroupCollectionId: String,
    @param:JsonProperty("line_title") val title: String,
    @param:JsonProperty("image_url") val imageUrl: String,
    @param:JsonProperty("map_label") val mapLabel: String,
    @param:JsonProperty("image_label") val imageLabel: String,
    @param:JsonProperty("map_action_url") val mapActionUrl: String,
    @param:JsonProperty("image_action_url") val imageActionUrl: String,
    @param:JsonProperty("background_color") val backgroundColorRGBA: String,
    @param:JsonProperty("text_color") val textColorRGBA: String,
) : CMDashboardCard()
