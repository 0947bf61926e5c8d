/*
 * Jackson reads the token field from a JSON reply and skips any property it does not recognize.
 */
package com.prinelio.core.model.remote.api.environment

import androidx.compose.runtime.internal.StabilityInferred
import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@StabilityInferred(parameters = 0)
@JsonIgnoreProperties(ignoreUnknown = true)
data class AccessTokenResponse(
    val token: String,
)
