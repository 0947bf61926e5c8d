/*
 * Routes parking-screen events to a SpotParkingViewModel by a kind code fixed at construction, and
 * every branch returns Unit. Each branch reads the shared selectionState (areaIndex, poiIndex) and
 * the parkingAreas list. It then either updates state directly or launches a coroutine in
 * viewModelScope to save a tapped spot, load a feature callout, load an indoor floor map, or
 * select an area's POI. Index lookups use getOrNull, so an out-of-range index does nothing instead
 * of throwing.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.map.parking

import androidx.lifecycle.viewModelScope
import app.parking.FeatureCalloutLoader
import app.parking.IndoorMapLoadContinuation
import com.prinelio.core.model.db.place.Place
import com.prinelio.core.model.local.map.Point
import com.prinelio.core.model.local.parking.ParkingArea
import com.prinelio.core.ui.parking.spot.ParkingAreaPoiSelector
import com.prinelio.core.ui.parking.spot.SaveParkingSpotAction
import com.prinelio.core.ui.parking.spot.SpotParkingViewModel
import com.prinelio.map.GZMFloorMapId
import com.prinelio.map.GZMPoint
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class SpotParkingHandler(
    val viewModel: SpotParkingViewModel,
    val kind: Int
) : (Any?) -> Any? {
    override fun invoke(o: Any?): Any? = when (kind) {
      0 -> {
        val mapPoint = Point(o as GZMPoint)
        // The POI is resolved from the state at tap time. A Deck takes poiIndex into its pois
        // list, a Lot has one fixed poi, and no area at areaIndex means nothing is saved. Example:
        // areaIndex 1 and poiIndex 2 on a Deck pick parkingAreas[1].pois[2].
        val selectedArea = viewModel.parkingAreas.getOrNull(viewModel.selectionState.value.areaIndex)
        val selectedPoi: Place? = when (selectedArea) {
            is ParkingArea.Deck -> {
                viewModel.selectionState.value.poiIndex?.let { index ->
                    (viewModel.parkingAreas.getOrNull(viewModel.selectionState.value.areaIndex) as? ParkingArea.Deck)
                        ?.pois?.getOrNull(index)
                }
            }

            is ParkingArea.Lot -> {
                selectedArea.poi
            }
            null -> null
        }
        selectedPoi?.let {
            // A POI without a mapLocation is skipped. Otherwise the save runs in a launched
            // coroutine, so invoke returns before the spot is stored.
            selectedPoi.mapLocation?.let { selectedMapLocation ->
                viewModel.viewModelScope.launch(
                    block = { SaveParkingSpotAction(selectedMapLocation, viewModel, mapPoint).suspendImpl() }
                )
            }
        }
        Unit
      }
      1 -> {
        val hasAnySavedSpots = o as Boolean
        // Loading is cleared whether or not spots exist, and the callout is only loaded when there
        // are saved spots.
        viewModel.loading.update {
            false
        }
        if (hasAnySavedSpots) {
            viewModel.viewModelScope.launch(block = { FeatureCalloutLoader(viewModel) })
        }
        Unit
      }
      2 -> {
        val newFloorMapId = o as GZMFloorMapId
        viewModel.viewModelScope.launch(
            block = { IndoorMapLoadContinuation(newFloorMapId, viewModel).run() }
        )
        Unit
      }
      3 -> {
        val newAreaIndex = o as Int
        // Reselecting the current area is ignored. Example: areaIndex 0 with newAreaIndex 0
        // launches nothing. With three areas, newAreaIndex 5 also launches nothing, because
        // getOrNull yields null.
        if (newAreaIndex != viewModel.selectionState.value.areaIndex) {
            viewModel.parkingAreas.getOrNull(newAreaIndex)?.let {
                viewModel.viewModelScope.launch(
                    block = { ParkingAreaPoiSelector(it, viewModel, newAreaIndex).select() }
                )
            }
        }
        Unit
      }
      else -> {
        // Only a Deck at the current areaIndex has indexed POIs. For a Lot or a missing area this
        // call changes nothing.
        val newPoiIndex = o as Int
        // Only process the POI if it's different from the currently selected one.
        if (newPoiIndex != viewModel.selectionState.value.poiIndex) {
            (viewModel.parkingAreas.getOrNull(
                viewModel.selectionState.value.areaIndex
            ) as? ParkingArea.Deck)?.let { area ->
                area.pois.getOrNull(newPoiIndex)?.let { poi ->
                    viewModel.selectionState
                        .update {
                            // The state update completes before selectParkingPoi is called, and
                            // both run synchronously on the calling thread.
                            it.copy(
                                levelIndex = newPoiIndex
                            )
                        }

                    viewModel.selectParkingPoi(poi)
                }
            }
        }
        Unit
      }
    }
}
