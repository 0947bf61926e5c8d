/*
 * Maps one wait-time dashboard card from JSON, binding snake_case keys through Jackson property
 * names. The shared card fields override members of CMDashboardCard, while the feed URL, label,
 * place list and collapsed flag belong to this card only.
 */
package com.prinelio.client.data.model.cm.card

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown JSON keys are skipped rather than failing the parse. The place_ids key fills a mutable
 * list of detail objects, not bare ids. The collapsed flag defaults to true when the constructor
 * gets no value.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class CMWaitTimeCard(

    override val id: String,
    override val type: String,
    @JsonProperty("start_time")     override val startTime: String?,
    @JsonProperty("end_time")       override val endTime: String?,
    @JsonProperty("available_at_site_ids") override val availableAtSiteIds: List<Int>?,
    @JsonProperty("card_group_start") override val groupStart: Boolean,
    @JsonProperty("dismissible")    override val dismissible: Boolean,

    // specific properties of this card
    @JsonProperty("waittime_feed_url") val waitTimeFeedUrl: String?,
    @JsonProperty("waittime_label") val waitTimeLabel: String?,
    @JsonProperty("place_ids")      var waitTimeCardPlaceDetails: List<CMWaitTimeCardPlaceDetail> = emptyList(),
    @JsonProperty("icon_image_url") override val iconImageUrl: String,
    @JsonProperty("background_color_rrggbbaa") override val backgroundColorRGBA: String,
    @JsonProperty("text_color_rrggbbaa") override val textColorRGBA: String,
    @JsonProperty("line_title")     override val lineTitle: String,
    @JsonProperty("height_factor")  override val heightFactor: Float?,
    @JsonProperty("layout_alignment") override val layoutAlignment: AlignmentType?,
    @JsonProperty("show_waittime_when_collapsed") val showWaitTimeWhenCollapsed: Boolean = true

) : CMDashboardCard()
