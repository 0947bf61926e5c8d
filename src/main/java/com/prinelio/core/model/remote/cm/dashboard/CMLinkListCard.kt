package com.prinelio.core.model.remote.cm.dashboard

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.prinelio.core.model.remote.cm.action.CMActionLink

/**
 * A card with a title and a list of action links.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class CMLinkListCard(
    override val id: String,
    override val type: String,
    override val order: Int,
    @param:JsonProperty("visibility_rule") override val visibilityRule: String?,
    @param:JsonProperty("start_time") override val startTime: String?,
    @param:JsonProperty("end_time") override val endTime: String?,

    // --- Card Specific ---
    @param:JsonProperty("background_color") val backgroundColorRGBA: String,
    @param:JsonProperty("text_color") val textColorRGBA: String,
    @param:JsonProperty("line_title") val title: String,
    @param:JsonProperty("action_url") val actionUrl: String?,
    val actions: List<CMActionLink>

) : CMDashboardCard()
