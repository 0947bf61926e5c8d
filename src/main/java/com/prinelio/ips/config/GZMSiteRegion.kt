/*
 * Describes one site: id, IPS flag, center and radius, rotation, outdoor navigation flag and
 * fiducial.
 */
package com.prinelio.ips.config

data class GZMSiteRegion(
    val mapSiteId: Int,
    val hasIps: Boolean,
    val centerLat: Double,
    val centerLon: Double,
    val radius: Float,
    val outdoorNavigationEnabled: Boolean,
    val mapRotation: Float,
    val fiducial: GZMSiteFiducial
)
