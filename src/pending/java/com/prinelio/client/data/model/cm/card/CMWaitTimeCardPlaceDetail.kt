/*
 * Holds one place of a wait-time card: label, feed id and destination id come from JSON, while
 * distance and waitTime stay mutable and outside JSON mapping.
 */
package com.prinelio.client.data.model.cm.card

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.prinelio.client.data.model.api.waittime.WaitTime

/**
 * Unknown keys in a place entry are skipped.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class CMWaitTimeCardPlaceDetail(
    val label: String,
    @JsonProperty("wait_feed_id") val waitFeedId: Int,
    @JsonProperty("dest_id") val destId: Int,

    @field:JsonIgnore var distance: Int?,
    @field:JsonIgnore var waitTime: WaitTime?
) {
}
