/*
 * Pairs a stored practice location with an image URL, a distance in feet and an optional icon,
 * passing four of its fields through unchanged.
 */
package com.prinelio.client.data.model.local.physician

import com.google.android.libraries.maps.model.LatLng
import com.prinelio.client.data.model.db.physician.PracticeLocation

data class ExtendedPracticeLocation(
    val practiceLocation: PracticeLocation,
    val imageUrl: String?,
    val distanceFeet: Double?,
    val travelIcon: Int? = null
) {
    /**
     * These getters read the wrapped location on each access and are not stored, so equals and
     * copy ignore them.
     */
    val displayCoordinates: LatLng
        get() = practiceLocation.displayCoordinates

    val formattedAddress: String
        get() = practiceLocation.formattedAddress

    val sitePlaceId: Int?
        get() = practiceLocation.sitePlaceId

    val name: String
        get() = practiceLocation.name
}
