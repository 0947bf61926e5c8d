/*
 * Holds one environment's label and service endpoint URLs; the banner and availability URLs may be
 * absent.
 */
package com.prinelio.client.data.model.db.environment

import com.prinelio.client.data.model.cm.environment.CMEnvironment

data class Environment (
        val label: String,
        val dataUrl: String,
        val searchUrl: String,
        val versionUrl: String,
        val networkUrl: String,
        val bannerUrl: String?,
        val availabilityUrl: String?
) {
    /**
     * Copies each field of a CM environment in declaration order, passing null banner or
     * availability URLs through unchanged.
     */
    constructor(cmEnvironment: CMEnvironment) : this(
            cmEnvironment.label,
            cmEnvironment.dataUrl,
            cmEnvironment.searchUrl,
            cmEnvironment.versionUrl,
            cmEnvironment.networkUrl,
            cmEnvironment.bannerUrl,
            cmEnvironment.availabilityUrl
    )
}
