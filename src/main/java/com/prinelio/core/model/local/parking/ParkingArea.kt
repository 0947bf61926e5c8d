/*
 * Represents parking as either a lot backed by one point or a deck holding a building and its
 * points, both matched by id.
 */
package com.prinelio.core.model.local.parking

import com.prinelio.core.model.db.place.Building
import com.prinelio.core.model.db.place.Poi

sealed class ParkingArea {
    abstract val name: String

    abstract fun containsPoi(poi: Poi): Boolean

    data class Lot(
        val poi: Poi
    ): ParkingArea() {
        override val name: String
            get() = poi.name

        override fun containsPoi(otherPoi: Poi): Boolean = poi.id == otherPoi.id
    }
    data class Deck(
        val building: Building,
        val pois: List<Poi>
    ): ParkingArea() {
        override val name: String
            get() = building.name

        /**
         * An empty list always yields false; the isNotEmpty check only short-circuits what any
         * already returns.
         */
        override fun containsPoi(otherPoi: Poi): Boolean =
            pois.isNotEmpty() && pois.any { it.id == otherPoi.id }
    }
}
