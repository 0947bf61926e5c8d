/*
 * Jackson maps the snake_case keys client_id and inactivity_period_seconds onto these fields; an
 * absent inactivity period stays null, and unknown keys are ignored.
 */
package com.prinelio.core.model.remote.cm.config

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class CMSSOConfig(
    @JsonProperty("client_id") val clientId: String,
    val domain: String,
    @JsonProperty("inactivity_period_seconds") val inactivityPeriodSeconds: Int? = null
)
