/*
 * Pairs a place id and its summary with an optional button for one list row.
 */
package com.prinelio.core.ui.places

import com.prinelio.core.model.local.place.PlaceSummary

data class PlaceListEntry(
    val placeId: Int,
    val summary: PlaceSummary,
    val button: PlaceButton?,
)
