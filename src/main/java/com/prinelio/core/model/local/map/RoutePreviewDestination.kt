/*
 * Wraps either a Place or a DroppedPin as a route preview destination, so callers read name, label
 * and map site id the same way for both.
 */
package com.prinelio.core.model.local.map

import com.prinelio.core.model.db.place.Place

sealed class RoutePreviewDestination {
    abstract val name: String
    abstract val label: String
    /**
     * Null when the wrapped place or pin has no map site id.
     */
    abstract val mapSiteId: Int?

    data class PlaceDest(val place: Place) : RoutePreviewDestination() {
        override val name: String get() = place.name
        override val label: String get() = place.displayName
        override val mapSiteId: Int? get() = place.mapSiteId
    }

    data class PinDest(val droppedPin: DroppedPin) : RoutePreviewDestination() {
        override val name: String get() = droppedPin.name
        /**
         * A dropped pin has no separate display name, so its label repeats its name.
         */
        override val label: String get() = droppedPin.name
        override val mapSiteId: Int? get() = droppedPin.mapSiteId
    }
}
