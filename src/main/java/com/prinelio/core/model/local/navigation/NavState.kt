package com.prinelio.core.model.local.navigation

import com.prinelio.ips.GZMLocation

/**
 * Describes the state of 'self-guided' navigation
 * @param origin The origin of the navigation path
 * @param currentNavStep The step in the current navigation that the user is currently on
 */
data class NavState(
    val origin: GZMLocation,
    val currentNavStep: Int,
)
