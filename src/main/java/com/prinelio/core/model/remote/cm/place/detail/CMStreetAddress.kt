/*
 * Holds a postal address read by Jackson, where building, floor and suite may be null and unknown
 * JSON fields are skipped.
 */
package com.prinelio.core.model.remote.cm.place.detail

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class CMStreetAddress(
    val street: String,
    val building: String?,
    val floor: String?,
    val suite: String?,
    val city: String,
    val state: String,
    val zipcode: String
)
