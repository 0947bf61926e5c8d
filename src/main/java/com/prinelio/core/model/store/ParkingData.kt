/*
 * Serializable holder for an optional saved parking record, null by default.
 */
package com.prinelio.core.model.store

import com.prinelio.core.model.local.parking.SavedParking
import kotlinx.serialization.Serializable

@Serializable
data class ParkingData(
    val savedParking: SavedParking? = null,
)
