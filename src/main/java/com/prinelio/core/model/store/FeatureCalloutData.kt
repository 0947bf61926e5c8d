/*
 * Serializable state of feature callouts; property defaults fill any fields missing from stored
 * data.
 */
package com.prinelio.core.model.store

import kotlinx.datetime.LocalDateTime
import kotlinx.serialization.Serializable

@Serializable
data class FeatureCalloutData(
    val dragParkingMarkerTooltipAllowed: Boolean = true,
    val droppedPinFeatureTimestamp: LocalDateTime? = null,
    val amenitySearchCalloutSeen: Boolean = false,
)
