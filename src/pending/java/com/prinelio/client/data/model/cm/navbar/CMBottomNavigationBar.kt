/*
 * Holds the bottom navigation bar's three color strings and its tabs; the colors map from
 * snake_case JSON keys, and each tab is a CMActionLink.
 */
package com.prinelio.client.data.model.cm.navbar

import com.fasterxml.jackson.annotation.JsonProperty
import com.prinelio.client.data.model.cm.action.CMActionLink

class CMBottomNavigationBar(
    @JsonProperty("background_color") val backgroundColor: String,
    @JsonProperty("tab_tint_color") val tabTintColor: String,
    @JsonProperty("selected_tab_tint_color") val selectedTabTintColor: String,
    val tabs: List<CMActionLink>
)
