/*
 * Saved-items dashboard card read from JSON by Jackson, filling the shared CMDashboardCard fields
 * (id, type, order, visibility rule, start and end time) plus its own background, text and button
 * colors and a title taken from "line_title".
 */
package com.prinelio.core.model.remote.cm.dashboard

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown keys are ignored; only the visibility rule and the two times are nullable here, and all
 * times and colors stay raw strings.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class CMSavedItemsCard(
    override val id: String,
    override val type: String,
    override val order: Int,
    @JsonProperty("visibility_rule") override val visibilityRule: String?,
    @JsonProperty("start_time") override val startTime: String?,
    @JsonProperty("end_time") override val endTime: String?,
    @JsonProperty("background_color") val backgroundColorRGBA: String,
    @JsonProperty("text_color") val textColorRGBA: String,
    @JsonProperty("line_title") val title: String,
    @JsonProperty("button_background_color") val buttonBackgroundColorRGBA: String,
    @JsonProperty("button_text_color") val buttonTextColorRGBA: String
): CMDashboardCard()
