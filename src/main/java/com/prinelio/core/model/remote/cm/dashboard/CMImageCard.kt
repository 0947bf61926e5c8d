/*
 * Holds one image dashboard card that Jackson reads from JSON: the shared card fields it overrides
 * from CMDashboardCard, plus colour strings, an image URL, texts and an action URL for its button.
 */
package com.prinelio.core.model.remote.cm.dashboard

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown JSON keys are skipped rather than failing the read. Snake_case keys map through
 * JsonProperty, so title is read from line_title, while subtitle has no annotation and is read by
 * its own name.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class CMImageCard(
    override val id: String,
    override val type: String,
    override val order: Int,
    @JsonProperty("visibility_rule")
    override val visibilityRule: String?,
    @JsonProperty("start_time")
    override val startTime: String?,
    @JsonProperty("end_time")
    override val endTime: String?,

    //image specific
    @JsonProperty("background_color")
    val backgroundColorRGBA: String,
    @JsonProperty("text_color")
    val textColorRGBA: String,
    @JsonProperty("button_background_color")
    val buttonBackgroundColorRGBA: String,
    @JsonProperty("button_text_color")
    val buttonTextColorRGBA: String,
    @JsonProperty("image_url")
     val imageUrl: String,
    @JsonProperty("line_title")
     val title: String,

    val subtitle: String,
    @JsonProperty("button_text")
     val buttonText: String,
    @JsonProperty("action_url")
     val actionUrl: String,
) : CMDashboardCard()
