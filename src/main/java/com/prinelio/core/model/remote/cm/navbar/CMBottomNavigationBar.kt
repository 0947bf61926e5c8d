/*
 * Jackson reads the bottom bar's background, tab and selected-tab colors, all as strings, and its
 * tab links into one object.
 */
package com.prinelio.core.model.remote.cm.navbar

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.prinelio.core.model.remote.cm.action.CMActionLink

/**
 * Unknown JSON keys are skipped; tabs has no JsonProperty, so it maps to the key tabs.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class CMBottomNavigationBar(
    @param:JsonProperty("background_color")
    val backgroundColorRGBA: String,
    @param:JsonProperty("tab_tint_color")
    val tabTintColor: String,
    @param:JsonProperty("selected_tab_tint_color")
    val selectedTabTintColor: String,
    val tabs: List<CMActionLink>,
)
