/*
 * Groups the menus for one date string; the JSON key menu fills menus, and other keys are ignored.
 */
package com.prinelio.client.data.model.api.menu

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class MenuGroup(
        val date: String,
        @JsonProperty("menu") val menus: List<Menu>
)
