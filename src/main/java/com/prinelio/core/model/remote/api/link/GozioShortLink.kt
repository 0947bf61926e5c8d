/*
 * Holds the link string Jackson reads from a short-link JSON reply, ignoring any other properties.
 */
package com.prinelio.core.model.remote.api.link

import androidx.compose.runtime.internal.StabilityInferred
import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@StabilityInferred(parameters = 0)
@JsonIgnoreProperties(ignoreUnknown = true)
data class GozioShortLink(
    val link: String,
)
