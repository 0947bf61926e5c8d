/*
 * Bundles the provider, location and point-of-care lists read from JSON, skipping unknown fields.
 */
package com.prinelio.core.model.remote.api.care

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown=true)
data class CareData(
    val providers: List<CareProvider>,
    val locations: List<CarePlace>,
    val pointsOfCare: List<PointOfCare>,
)
