/*
 * Serializable sealed type for a saved location: either a place by integer id or a dropped map
 * pin.
 */
package com.prinelio.core.model.store

import com.prinelio.core.model.local.map.DroppedPin
import kotlinx.serialization.Serializable

@Serializable
sealed class SavedLocation {

    @Serializable
    data class Place(val placeId: Int) : SavedLocation()

    @Serializable
    data class Pin(val pin: DroppedPin) : SavedLocation()
}
