/*
 * Describes one bundled data source: its spec and data versions, environment, network and channel,
 * and whether that channel is the default.
 */
package com.prinelio.core.model.local.data

import androidx.annotation.Keep

@Keep
data class BundledSourceInfo(
    val dataSpecVersion: Int,
    val environment: String,
    val network: String,
    val channelId: String,
    val channelLabel: String,
    val defaultChannel: Boolean,
    val dataVersion: Int,
)
