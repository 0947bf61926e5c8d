/*
 * Holds the two analytics limit values, both defaulting to zero.
 */
package com.prinelio.ips.config

data class GZMAnalyticsConfig(
    val locationAnalyticsLimit: Int = 0,
    val beaconAnalyticsLimit: Int = 0
)
