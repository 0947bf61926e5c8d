package com.prinelio.core.model.remote.cm.config

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.prinelio.core.model.remote.cm.map.CMMapDetail
import com.prinelio.core.model.remote.cm.search.CMSearchConfig

/**
 * Unknown keys are ignored. Only sso, map_markers, navigation_apps and search have defaults and
 * may be absent; every other field is non-null, and location_disabled_reminder_interval is read as
 * a Long count of seconds. Kotlin defaults apply only if Jackson's Kotlin module binds this
 * constructor.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class CMConfig(
    @JsonProperty("about") val about: CMAbout,
    @JsonProperty("app_google_play_url") val appGooglePlayUrl: String,
    @JsonProperty("dashboard") val dashboard: CMDashboardConfig,
    @JsonProperty("ips") val ips: CMIpsConfig,
    @JsonProperty("location_disabled_reminder_interval") val locationReminderIntervalSeconds: Long,
    @JsonProperty("map") val map: CMMapDetail,
    @JsonProperty("map_markers") val mapMarkers: List<CMMapMarker> = emptyList(),
    @JsonProperty("navigation_apps") val navigationApps: List<CMNavigationApp> = emptyList(),
    @JsonProperty("push_registration_path") val pushRegistrationPath: String,
    @JsonProperty("search") val search: CMSearchConfig = CMSearchConfig(),
    @JsonProperty("sso") val sso: CMSSOConfig? = null,
)
