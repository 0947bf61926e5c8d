/*
 * Holds a manifest's source details, read from JSON with unknown properties ignored, and joins
 * them into one dash-separated version string.
 */
package com.prinelio.core.model.local.data

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.prinelio.core.model.remote.api.discovery.DataChannelMetadata
import com.prinelio.core.model.remote.api.environment.Network

@JsonIgnoreProperties(ignoreUnknown = true)
data class ManifestSourceInfo(
    val environmentLabel: String,
    val network: Network,
    val channel: DataChannelMetadata,
    val language: String,
    val dataVersion: Int,
) {
    internal val sourceVersionString: String
        get() {
            // Label dev, network name PROD, channel id 7, language en and version 3 give
            // dev-PROD-7-en-3.
            return "$environmentLabel-${network.name}-${channel.id}-$language-$dataVersion"
        }
}
