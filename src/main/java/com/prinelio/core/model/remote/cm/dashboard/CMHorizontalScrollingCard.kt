/*
 * Dashboard card model decoded by Jackson from snake_case JSON. It fills the shared card fields it
 * overrides from CMDashboardCard and adds a line title, a flag for whether to display it, and
 * nullable title and overlay title colors. Each element of actions is decoded as a
 * CMHorizontalScrollingCardItem.
 */
package com.prinelio.core.model.remote.cm.dashboard

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown JSON keys are ignored rather than failing deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class CMHorizontalScrollingCard(
    override val id: String,
    override val type: String,
    override val order: Int,
    @JsonProperty("visibility_rule")
    override val visibilityRule: String?,
    @JsonProperty("start_time")
    override val startTime: String?,
    @JsonProperty("end_time")
    override val endTime: String?,
    @JsonProperty("title_text_color")
    val titleTextColorRGBA: String?,
    @JsonProperty("overlay_title_text_color")
    val overlayTitleTextColorRGBA: String?,
    @JsonProperty("line_title")
    val title: String,
    @JsonProperty("display_line_title")
    val displayTitle: Boolean,
    val actions: List<CMHorizontalScrollingCardItem>
): CMDashboardCard()
