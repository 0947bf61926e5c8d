package com.prinelio.core.model.remote.api.discovery

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * One published data set of a channel: the client type and data spec it was built for, its
 * version, and where its manifest is.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class PublishedData(
    @JsonProperty("clientType") val clientType: String,
    @JsonProperty("dataSpecVersion") val dataSpecVersion: Int,
    @JsonProperty("publishVersion") val publishVersion: Int,
    @JsonProperty("manifestUrl") val manifestUrl: String,
    /** Data older than this publish version must not stay in use. */
    @JsonProperty("minPublishVersion") val minPublishVersion: Int? = null,
    /** The last publish version that had to reach the app urgently. */
    @JsonProperty("lastUrgentPublishVersion") val lastUrgentPublishVersion: Int? = null,
)
