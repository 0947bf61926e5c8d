/*
 * Carries the metadata flag that CarePlace exposes through its own getter.
 */
package com.prinelio.core.model.remote.api.care

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown=true)
data class CarePlaceMetadata(
    val displayLocationProviderSelection: Boolean,
)
