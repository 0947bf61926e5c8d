/*
 * Wraps the bottom bar under the JSON key bottom_navigation_bar, so the payload holds it as one
 * field.
 */
package com.prinelio.core.model.remote.cm.navbar

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class CMNavBar(
    @param:JsonProperty("bottom_navigation_bar")
    val bottomNavigationBar: CMBottomNavigationBar,
)
