/*
 * Describes a dashboard card that carries a link, read from JSON whose snake_case keys are mapped
 * onto the CMDashboardCard properties by @JsonProperty. It adds four fields of its own: the action
 * URL, an optional background image, and optional lines above and below the title.
 */
package com.prinelio.client.data.model.cm.card

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * JSON keys with no matching property are skipped instead of failing the read, and colors stay raw
 * strings that are not parsed here.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class CMLinkCard(
    override val id: String,
    override val type: String,
    @JsonProperty("start_time") override val startTime: String?,
    @JsonProperty("end_time") override val endTime: String?,
    @JsonProperty("available_at_site_ids") override val availableAtSiteIds: List<Int>?,

    @JsonProperty("card_group_start") override val groupStart: Boolean,
    @JsonProperty("dismissible") override val dismissible: Boolean,

    @JsonProperty("action_url") val actionUrl: String,

    @JsonProperty("icon_image_url") override val iconImageUrl: String,

    @JsonProperty("background_image_url") val backgroundImageUrl: String?,
    @JsonProperty("background_color_rrggbbaa") override val backgroundColorRGBA: String,
    @JsonProperty("text_color_rrggbbaa") override val textColorRGBA: String,

    @JsonProperty("line_pretitle") val linePreTitle: String?,
    @JsonProperty("line_title") override val lineTitle: String,
    @JsonProperty("line_posttitle") val linePostTitle: String?,

    @JsonProperty("height_factor") override val heightFactor: Float?,
    @JsonProperty("layout_alignment") override val layoutAlignment: AlignmentType?,
) : CMDashboardCard()
