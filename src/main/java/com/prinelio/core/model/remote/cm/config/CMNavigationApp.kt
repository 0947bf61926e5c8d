package com.prinelio.core.model.remote.cm.config

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * An external navigation app: the destination geo types it accepts, and per platform its app id
 * and the URL template that opens it.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class CMNavigationApp(
    val key: String,
    val destination: List<String> = emptyList(),
    @JsonProperty("app_id") val appId: CMNavigationAppPlatformValue,
    val url: CMNavigationAppPlatformValue,
)
