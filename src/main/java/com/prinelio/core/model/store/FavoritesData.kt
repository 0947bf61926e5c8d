/*
 * Serializable store of recent and saved place and physician IDs, each defaulting to an empty
 * list.
 */
package com.prinelio.core.model.store

import kotlinx.serialization.Serializable

@Serializable
data class FavoritesData(
    val recentPlaceIds: List<Int> = emptyList(),
    val savedLocations: List<SavedLocation> = emptyList(),
    val recentPhysicianIds: List<Int> = emptyList(),
    val savedPhysicianIds: List<Int> = emptyList(),
)
