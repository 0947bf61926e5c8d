/*
 * Links a location, and optionally a provider, to care group ids and bookable slots; providerId
 * defaults to null.
 */
package com.prinelio.core.model.remote.api.care

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown=true)
data class PointOfCare(
    val providerId: String? = null,
    val locationId: String,
    val careGroupIds: List<String>,
    val availability: List<CareAvailabilitySlot>,
)
