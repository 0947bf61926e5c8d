/*
 * Room entity holding the named service endpoint URLs for one environment, keyed by label and
 * built field for field from a remote CMEnvironment so that it can be stored and read back. Only
 * bannerUrl and waitTimeFeedUrl may be null.
 */
package com.prinelio.core.model.db.environment

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.prinelio.core.model.remote.cm.environment.CMEnvironment

@Entity
data class Environment(
    @PrimaryKey val label: String,
    val dataUrl: String,
    val discoveryUrl: String,
    val channelsUrl: String,
    val searchUrl: String,
    val versionUrl: String,
    val networkUrl: String,
    val bannerUrl: String?,
    val melreTraUrl: String,
    val navisUrl: String,
    val waitTimeFeedUrl: String?,
    val linkUrl: String,
) {
    constructor(cmEnvironment: CMEnvironment) : this(
        label = cmEnvironment.label,
        dataUrl = cmEnvironment.dataUrl,
        discoveryUrl = cmEnvironment.discoveryUrl,
        channelsUrl = cmEnvironment.channelsUrl,
        searchUrl = cmEnvironment.searchUrl,
        versionUrl = cmEnvironment.versionUrl,
        networkUrl = cmEnvironment.networkUrl,
        bannerUrl = cmEnvironment.bannerUrl,
        melreTraUrl = cmEnvironment.melreTraUrl,
        navisUrl = cmEnvironment.navisUrl,
        waitTimeFeedUrl = cmEnvironment.waitTimeFeedUrl,
        linkUrl = cmEnvironment.linkUrl,
    )

    /**
     * Computed from navisUrl on each read. If navisUrl ends in /x, the result ends in
     * /x/api/pathcapture.
     */
    internal val pcapUrl get() = navisUrl + "/api/pathcapture"
}
