package com.prinelio.core.model.remote.cm.dashboard

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * A standard link card. Can contain standard text or a pre/post title.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class CMLinkCard(
    override val id: String,
    override val type: String,
    override val order: Int,
    @param:JsonProperty("visibility_rule") override val visibilityRule: String?,
    @param:JsonProperty("start_time") override val startTime: String?,
    @param:JsonProperty("end_time") override val endTime: String?,

    @param:JsonProperty("group_start") val groupStart: Boolean,
    val dismissible: Boolean,

    // --- Card Specific ---
    @param:JsonProperty("action_url") val actionUrl: String,
    @param:JsonProperty("icon_image_url") val iconImageUrl: String?,
    @param:JsonProperty("background_image_url") val backgroundImageUrl: String?,
    @param:JsonProperty("background_color") val backgroundColorRGBA: String,
    @param:JsonProperty("text_color") val textColorRGBA: String,
    @param:JsonProperty("line_pretitle") val linePreTitle: String?,
    @param:JsonProperty("line_title") val lineTitle: String,
    @param:JsonProperty("line_posttitle") val linePostTitle: String?,

    // --- Layout ---
    val height: CardHeight?,
    @param:JsonProperty("layout_alignment") val layoutAlignment: AlignmentType?

) : CMDashboardCard()
