package com.prinelio.core.model.local.place

import com.prinelio.core.model.store.SavedLocation

/**
 * Basic data about a saved location, used for displaying in search results, lists, etc.
 */
data class SavedLocationSummary(
    /** Details about the saved location */
    val savedLocation: SavedLocation,

    /** The display name of the saved location */
    val name: String,

    /** Description of the saved location. Can be null. */
    val locationDescription: String?,

    /** An image representing the saved location */
    val imageUrl: String?,

    /** Whether the go button is allowed for the saved location */
    val goButtonAllowed: Boolean

)
