package com.prinelio.core.ui.parking.spot

import com.prinelio.core.model.db.place.Poi
import com.prinelio.core.model.local.parking.ParkingArea
import kotlinx.coroutines.flow.update

/**
 * Selects [area] at [index] and picks the parking POI that belongs to it.
 */
class ParkingAreaPoiSelector(
    private val area: ParkingArea,
    private val viewModel: SpotParkingViewModel,
    private val index: Int
) {
    suspend fun select() {
        val poi: Poi? = when (val a = area) {
            is ParkingArea.Lot -> a.poi
            is ParkingArea.Deck -> {
                // Decks resolve their POI through the building floor; lots carry a single POI
                // directly.
                val floor = viewModel.placesRepository.getFloor(a.building)
                // Prefer the floor's first parking POI, otherwise fall back to the deck's first POI
                val firstParkingPoiId = floor?.parkingPoiIds?.firstOrNull()
                // If the floor's first parking id matches no deck POI, the deck's first POI is
                // used; an empty deck gives null.
                firstParkingPoiId?.let { id -> a.pois.firstOrNull { p -> p.id == id } }
                    ?: a.pois.getOrNull(0)
            }
        }

        viewModel.parkingSelectionState.update { value ->
            val deck = area as? ParkingArea.Deck
            // levelIndex is the POI's position within the deck, -1 if absent, and null for lots,
            // which have no levels.
            value.copy(areaIndex = index, levelIndex = deck?.pois?.indexOf(poi))
        }

        // State is updated even when no POI was found, so the area selection still changes.
        if (poi != null) {
            viewModel.selectPoi(poi)
        }
    }
}
