package com.prinelio.core.model.remote.cm.dashboard

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Quick Links card
 * ------------------------------------------------
 */

@JsonIgnoreProperties(ignoreUnknown = true)
data class CMEHRCard (
    override val id: String,
    override val type: String,
    override val order: Int,
    @param:JsonProperty("visibility_rule") override val visibilityRule: String?,
    @param:JsonProperty("start_time") override val startTime: String?,
    @param:JsonProperty("end_time") override val endTime: String?,

    @param:JsonProperty("line_title") val title: String,
    @param:JsonProperty("icon_image_url") val iconImageUrl: String?,
    @param:JsonProperty("background_color") val backgroundColorRGBA: String,
    @param:JsonProperty("text_color") val textColorRGBA: String,
    val height: CardHeight?,
    @param:JsonProperty("layout_alignment") val layoutAlignment: AlignmentType?,
    val links: List<CMEHRCardLink> = emptyList()
) : CMDashboardCard()
