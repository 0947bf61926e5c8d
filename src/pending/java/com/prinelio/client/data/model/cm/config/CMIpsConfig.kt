/*
 * Carries the IPS event endpoint plus two integer limits, one for beacon events and one for
 * location events.
 */
package com.prinelio.client.data.model.cm.config

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * As a data class, it compares by value and offers copy.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class CMIpsConfig(
    @JsonProperty("ips_event_url") val ipsEventUrl: String,
    @JsonProperty("beacons_event_limit") val beaconsEventLimit: Int,
    @JsonProperty("locations_event_limit") val locationsEventLimit: Int
)
