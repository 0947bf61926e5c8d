/*
 * Pairs a manifest path with site regions; valid only when both are non-empty.
 */
package com.prinelio.ips.config

data class GZMWayFindingConfig(
    val manifestPath: String = "",
    val siteRegions: List<GZMSiteRegion> = emptyList(),
) {
    val valid get() = manifestPath.isNotEmpty() && siteRegions.isNotEmpty()
}
