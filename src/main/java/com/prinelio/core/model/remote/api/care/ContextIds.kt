/*
 * Holds the external integer id that CarePlace exposes as gozioId.
 */
package com.prinelio.core.model.remote.api.care

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown=true)
data class ContextIds(
    val gozioExternalId: Int,
)
