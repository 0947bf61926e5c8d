/*
 * Models four serializable node variants as a sealed hierarchy: a place referenced by id, a saved
 * parking entry, a dropped pin, or an external site.
 */
package com.prinelio.core.model.store

import com.prinelio.core.model.local.map.DroppedPin
import com.prinelio.core.model.local.parking.SavedParking
import kotlinx.serialization.Serializable

@Serializable
sealed class RouteNode {
    @Serializable
    data class Place(val placeId: Int) : RouteNode()
    
    @Serializable
    data class Parking(val savedParking: SavedParking) : RouteNode()
    
    @Serializable
    data class Pin(val pin: DroppedPin) : RouteNode()
    
    /**
     * Coordinates default to null and siteId is nullable, so an External may hold only a name and
     * the notification flag.
     */
    @Serializable
    data class External(
        val siteId: Int?,
        val name: String,
        val showArrivalNotifications: Boolean,
        val latitude: Double? = null,
        val longitude: Double? = null
    ) : RouteNode()
}
