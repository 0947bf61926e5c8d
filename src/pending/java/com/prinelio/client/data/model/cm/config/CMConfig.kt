/*
 * Parses the top-level configuration object from JSON and builds it from the nested models of this
 * package and its sibling packages. Each JSON key binds to a constructor parameter through its
 * annotation, so renaming a Kotlin property leaves the wire format unchanged.
 */
package com.prinelio.client.data.model.cm.config

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.prinelio.client.data.model.cm.action.CMActionLink
import com.prinelio.client.data.model.cm.action.CMExploreActions
import com.prinelio.client.data.model.cm.ble.CMBleLists
import com.prinelio.client.data.model.cm.card.CMDashboardCard
import com.prinelio.client.data.model.cm.map.CMMapDetail
import com.prinelio.client.data.model.cm.navbar.CMBottomNavigationBar
import com.prinelio.client.data.model.cm.search.CMSearchConfig

/**
 * Unknown keys are ignored, so payloads with added fields still parse. Only the dashboard cards
 * and explore actions have empty-list defaults, and every other parameter is non-null with no
 * default. As a plain class, two configs compare by identity, not content.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class CMConfig(
    @JsonProperty("about") val about: CMAbout,
    @JsonProperty("android_enable_ble") val androidEnableBle: CMBleLists,
    @JsonProperty("app_google_play_url") val appGooglePlayUrl: String,
    @JsonProperty("bottom_navigation_bar") val bottomNavigationBar: CMBottomNavigationBar,
    @JsonProperty("dashboard_cards") val cmDashboardCards: List<CMDashboardCard> = emptyList(),
    @JsonProperty("drawer_menu") val drawerMenu: List<CMActionLink>,
    @JsonProperty("explore_actions") val exploreActions: List<CMExploreActions> = emptyList(),
    @JsonProperty("ips") val ipsConfig: CMIpsConfig,
    @JsonProperty("location_disabled_reminder_interval") val locationReminderIntervalSeconds: Long,
    @JsonProperty("map") val map: CMMapDetail,
    @JsonProperty("network_directory") val networkDirectory: Int,
    @JsonProperty("push_registration_path") val pushRegistrationPath: String,
    @JsonProperty("search") val search: CMSearchConfig
)
