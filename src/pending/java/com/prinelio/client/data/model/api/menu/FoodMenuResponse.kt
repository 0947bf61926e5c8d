package com.prinelio.client.data.model.api.menu

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/**
 * Networking related models for food menu parsing
 */

@JsonIgnoreProperties(ignoreUnknown = true)
class FoodMenuResponse(
        val menus: List<MenuGroup>,
        val ttl: String
)
