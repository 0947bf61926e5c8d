/*
 * Pairs a latitude/longitude with an x/y point; every field defaults to zero.
 */
package com.prinelio.ips.config

data class GZMSiteFiducial(
    val lat: Double = 0.0,
    val lon: Double = 0.0,
    val x: Float = 0f,
    val y: Float = 0f
)
