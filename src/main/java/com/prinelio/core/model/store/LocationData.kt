package com.prinelio.core.model.store

import kotlinx.serialization.Serializable

/**
 * Null, including when the field is absent, means no location stored yet.
 */
@Serializable
data class LocationData(
    val lastLocation: LastLocation? = null,
)
