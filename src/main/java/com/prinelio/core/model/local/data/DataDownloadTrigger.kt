/*
 * Describes a request to download data: why it was made, the environment label, network and
 * optional channel, plus an optional data version and a flag for using zst. It can be serialized
 * with kotlinx.serialization, and it defines equality and hashing over all six fields.
 */
package com.prinelio.core.model.local.data

import com.prinelio.core.model.remote.api.environment.Network
import kotlinx.serialization.Serializable

/**
 * The generated serializer works from the primary constructor's properties. Because dataVersion
 * and useZst have defaults, decoding input that lacks them yields null and false.
 */
@Serializable
class DataDownloadTrigger(
    val reason: DownloadReason,
    val environmentLabel: String,
    val network: Network,
    val channelId: String?,
    val dataVersion: Int? = null,
    val useZst: Boolean = false,
) {
    /**
     * Builds a MANUAL trigger with no data version and zst off, for callers that only know the
     * target environment.
     */
    constructor(
        environmentLabel: String,
        network: Network,
        channelId: String?
    ) : this(
        reason = DownloadReason.MANUAL,
        environmentLabel = environmentLabel,
        network = network,
        channelId = channelId,
        dataVersion = null,
        useZst = false,
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DataDownloadTrigger) return false
        if (reason != other.reason) return false
        if (environmentLabel != other.environmentLabel) return false
        if (network != other.network) return false
        if (channelId != other.channelId) return false
        if (dataVersion != other.dataVersion) return false
        if (useZst != other.useZst) return false
        return true
    }

    override fun hashCode(): Int {
        var result = reason.hashCode()
        result = 31 * result + environmentLabel.hashCode()
        result = 31 * result + network.hashCode()
        // A null channelId or dataVersion adds 0 to the hash, matching the null-to-null equality
        // above.
        result = 31 * result + (channelId?.hashCode() ?: 0)
        result = 31 * result + (dataVersion?.hashCode() ?: 0)
        result = 31 * result + useZst.hashCode()
        return result
    }

    override fun toString(): String {
        return "DataDownloadTrigger(" +
            "reason=$reason, " +
            "environmentLabel=$environmentLabel, " +
            "network=$network, " +
            "channelId=$channelId, " +
            "dataVersion=$dataVersion, " +
            "useZst=$useZst" +
            ")"
    }
}
