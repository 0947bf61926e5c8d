package com.prinelio.core.model.remote.cm.config

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Dashboard header settings; the header color comes as an RGBA hex string and may be absent.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class CMDashboardConfig(
    @JsonProperty("dynamic_header") val dynamicHeader: Boolean = false,
    @JsonProperty("card_header_count") val cardHeaderCount: Int = 0,
    @JsonProperty("header_color_rgba") val headerColorRGBA: String? = null,
)
