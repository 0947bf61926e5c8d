package com.prinelio.client.data.model.local.navigation

import com.prinelio.ips.GZMLocation

/**
 * The current state of a navigation.
 *
 * [origin] The initial location of the navigation
 * [currentNavStep] The index of the current navigation step
 */
data class NavState(
    val origin: GZMLocation,
    val currentNavStep: Int
)
