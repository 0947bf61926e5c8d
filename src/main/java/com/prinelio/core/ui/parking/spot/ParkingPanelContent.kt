/*
 * Shows one of three parking panels in a full-size box, chosen by the visible panel: the area
 * list, the level list of the selected area, or a card summing up the chosen area and level. Each
 * branch reads the shared ParkingSelectionState and pairs it with the constructor callbacks that
 * fit that panel. Each branch also builds a PanelCallback around onLevelSelected with its own
 * integer (4, 3 or 2). A null panel, or any other value, leaves the box empty.
 */
package com.prinelio.core.ui.parking.spot

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import callbacks.PanelCallback
import app.parking.ChangeSelectionState
import app.parking.SelectedParkingState
import app.parking.SelectionType

/**
 * Animated content of the parking overlay.
 * Renders the picker that belongs to the current [SpotParkingViewModel.VisiblePanel].
 */
class ParkingPanelContent(
    private val modifier: Modifier,
    private val parkingSelectionState: SpotParkingViewModel.ParkingSelectionState,
    private val onAreaSelected: (Int) -> Unit,
    private val onAreaClose: () -> Unit,
    private val onLevelSelected: (Any?) -> Unit,
    private val onPoiSelected: (Int) -> Unit,
    private val onLevelBack: () -> Unit,
    private val onParkingBack: () -> Unit,
    private val onParkingNext: () -> Unit,
    private val onParkingClose: () -> Unit,
) {
    @Composable
    fun AnimatedContentScope.Content(visiblePanel: SpotParkingViewModel.VisiblePanel?) {
        Box(modifier.fillMaxSize()) {
            when (visiblePanel) {
                SpotParkingViewModel.VisiblePanel.AREA -> {
                    val selectionType: SelectionType = SelectionType.AREA
                    // Names keep the order of areas, so a position reported through onAreaSelected
                    // lines up with areaIndex into that same list.
                    val list = parkingSelectionState.areas.map { area -> area.name }
                    val changeSelectionState = ChangeSelectionState(
                        selectionType,
                        list,
                        parkingSelectionState.areaIndex,
                        parkingSelectionState.areaLocationIndex,
                        parkingSelectionState.inParkingRegion,
                        onAreaSelected,
                        onAreaClose,
                    )
                    // Keyed on onLevelSelected, so recompositions reuse this callback until a new
                    // lambda instance arrives.
                    val callback = remember(onLevelSelected) { PanelCallback(4, onLevelSelected) }
                    SpotParkingSheet(Modifier, changeSelectionState, callback)
                }
                SpotParkingViewModel.VisiblePanel.LEVEL -> {
                    val selectionType2: SelectionType = SelectionType.LEVEL
                    // An areaIndex outside areas gives an empty level list instead of throwing.
                    val levels = parkingSelectionState.areas
                        .getOrNull(parkingSelectionState.areaIndex)?.levels ?: emptyList()
                    val inParkingRegion = parkingSelectionState.inParkingRegion
                    // A null levelIndex highlights the first level. The location index is passed
                    // only inside the parking region and is null otherwise. Level picks go to
                    // onPoiSelected and back goes to onLevelBack.
                    val changeSelectionState = ChangeSelectionState(
                        selectionType2,
                        levels,
                        parkingSelectionState.levelIndex ?: 0,
                        if (inParkingRegion) parkingSelectionState.levelLocationIndex else null,
                        inParkingRegion,
                        onPoiSelected,
                        onLevelBack,
                    )
                    val callback = remember(onLevelSelected) { PanelCallback(3, onLevelSelected) }
                    SpotParkingSheet(Modifier, changeSelectionState, callback)
                }
                SpotParkingViewModel.VisiblePanel.SPOT -> {
                    val areas = parkingSelectionState.areas
                    val areaIndex = parkingSelectionState.areaIndex
                    // A missing area gives an empty name. levelName stays null when there is no
                    // level index or it is out of range.
                    val areaName = areas.getOrNull(areaIndex)?.name ?: ""
                    val hasMultipleAreas = areas.size > 1
                    val levelName = parkingSelectionState.levelIndex?.let { levelIndex ->
                        areas.getOrNull(areaIndex)?.levels?.getOrNull(levelIndex)
                    }
                    // For example, one area with 3 levels gives hasMultipleAreas false and
                    // hasMultipleLevels true. A missing area counts as 0 levels, so the flag is
                    // false.
                    val hasMultipleLevels = (areas.getOrNull(areaIndex)?.levels?.size ?: 0) > 1
                    val selectedParkingState = SelectedParkingState(
                        areaName,
                        hasMultipleAreas,
                        levelName,
                        hasMultipleLevels,
                        onParkingBack,
                        onParkingNext,
                        onParkingClose,
                    )
                    val callback = remember(onLevelSelected) { PanelCallback(2, onLevelSelected) }
                    SpotCardSurface(Modifier, selectedParkingState, callback)
                }
                else -> {}
            }
        }
    }
}
