/*
 * Holds one stacked dashboard card as decoded from JSON: the shared card fields it overrides from
 * CMDashboardCard, optional title text colors, a line title with a flag for whether to show it,
 * three action color strings and a list of action links.
 */
package com.prinelio.core.model.remote.cm.dashboard

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.prinelio.core.model.remote.cm.action.CMActionLink

/**
 * JSON keys that match no property are skipped instead of failing deserialization, so the payload
 * can carry extra fields.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class CMStackedCard(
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
    @JsonProperty("action_background_color")
    val actionBackgroundColorRGBA: String,
    @JsonProperty("action_border_color")
    val actionBorderColorRGBA: String,
    @JsonProperty("action_label_color")
    val actionLabelColorRGBA: String,
    val actions: List<CMActionLink>
): CMDashboardCard()
