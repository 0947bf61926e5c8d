package com.prinelio.core.model.remote.cm.dashboard

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * A card of swiping pages; the title is shown only when "display_line_title" is set.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class CMCarouselCard(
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
    @JsonProperty("page_indicator_color") val pageIndicatorColorRGBA: String,
    @JsonProperty("layout_alignment") val layoutAlignment: AlignmentType = AlignmentType.START,
    val pages: List<CMCarouselCardPage> = emptyList(),
) : CMDashboardCard()
