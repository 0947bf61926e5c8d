/*
 * Describes a dashboard cycle card read from remote JSON by Jackson: the common card fields it
 * overrides from CMDashboardCard, plus title colours, a title with a flag for showing it, and its
 * list of pages.
 */
package com.prinelio.core.model.remote.cm.dashboard

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Extra JSON keys are ignored. The key line_title fills title and display_line_title fills
 * displayTitle; start and end times stay unparsed strings.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class CMCycleCard(
    override val id: String,
    override val type: String,
    override val order: Int,
    @JsonProperty("visibility_rule") override val visibilityRule: String?,
    @JsonProperty("start_time") override val startTime: String?,
    @JsonProperty("end_time") override val endTime: String?,

    @JsonProperty("title_text_color") val titleTextColorRGBA: String?,
    @JsonProperty("overlay_title_text_color") val overlayTitleTextColorRGBA: String?,
    @JsonProperty("line_title") val title: String,
    @JsonProperty("display_line_title") val displayTitle: Boolean,
    val pages: List<CMCycleCardPage>
) : CMDashboardCard()
