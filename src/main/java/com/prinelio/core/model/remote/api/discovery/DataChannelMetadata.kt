package com.prinelio.core.model.remote.api.discovery

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * What the app keeps of a [DataChannel]: it is stored with the manifest source info and listed on
 * the settings screens.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class DataChannelMetadata(
    @JsonProperty("id") val id: String,
    @JsonProperty("label") val label: String,
    @JsonProperty("default") val default: Boolean = false,
    @JsonProperty("internal") val internal: Boolean = false,
) {
    /**
     * A null channel throws IllegalArgumentException. The later reads of channel rely on the smart
     * cast from requireNotNull.
     */
    constructor(channel: DataChannel?) : this(
        requireNotNull(channel).id,
        channel.label,
        channel.default,
        channel.internal,
    )

    val name: String get() = label

    /** A channel is active unless it is an internal one. */
    val isActive: Boolean get() = !internal
}
