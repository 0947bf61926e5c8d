/*
 * Draws the body of an anchored bottom sheet in one of three forms. Panel data that holds a place
 * shows a detail panel. Otherwise, if places are present, it shows a list of care places, and if
 * not, an empty spacer. The callbacks and shared mutable state come from the caller and are passed
 * to whichever child is shown. User actions write the selected index, selected marker and sort
 * state back to that shared state. Outside the detail case, every composition sets the selected
 * marker to null.
 */
package com.prinelio.core.ui.care.map

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.prinelio.core.model.local.place.LocationDetail
import com.prinelio.core.model.remote.cm.search.SortType
import com.prinelio.core.ui.places.detail.LocationDetailPanel
import com.prinelio.core.ui.places.detail.LocationDetailPanelData
import com.prinelio.core.ui.widget.scroll.AnchorSheetScaffoldState
import com.prinelio.core.ui.widget.scroll.AnchorSheetValue

/**
 * selectedIndex, selectedPlace and sortState come from the caller, and this content writes to
 * them.
 */
internal class MelreTraSheetContent(
    private val panelData: LocationDetailPanelData?,
    private val peekHeight: Dp,
    private val sheetState: AnchorSheetScaffoldState,
    private val onDetailAction: (locationId: Int) -> Unit,
    private val onShareAction: (locationId: Int) -> Unit,
    private val listState: LazyListState,
    private val places: List<LocationDetail.PlaceData>?,
    private val showFilters: Boolean,
    private val sortType: SortType?,
    private val onFilterSelected: (SortType) -> Unit,
    private val selectedIndex: MutableIntState,
    private val selectedPlace: MutableState<MapMarker?>,
    private val sortState: MutableState<SortType?>
) :
    @Composable
    (BoxScope) -> Unit {
    @Composable
    override fun invoke(p1: BoxScope) {
        // Only PlaceData details give an ID. Null panel data or any other detail type falls
        // through to the list or empty branch.
        val placeId = (this.panelData?.detail as? LocationDetail.PlaceData)?.id
        when {
            // A selected place shows its detail panel.
            placeId != null -> {
                // This value is read during composition, so the panel recomposes when the sheet
                // moves to or from Expanded.
                val isExpanded =
                    this.sheetState.bottomSheetState.anchoredState.currentValueState.value == AnchorSheetValue.Expanded
                val onSelectedIndexChange = remember {
                    { index: Int -> this.selectedIndex.intValue = index }
                }
                val onMarkerChange = remember {
                    { marker: MapMarker? -> this.selectedPlace.value = marker }
                }
                // Keyed on the action and the place ID, so a different place gets a new click
                // lambda bound to its own ID.
                val onDetailClick = remember(this.onDetailAction, placeId) {
                    { this.onDetailAction(placeId) }
                }
                val onShareClick = remember(this.onShareAction, placeId) {
                    { this.onShareAction(placeId) }
                }
                LocationDetailPanel(
                    panelData = this.panelData,
                    peekHeight = this.peekHeight,
                    isExpanded = isExpanded,
                    onSelectedIndexChange = onSelectedIndexChange,
                    onMarkerChange = onMarkerChange,
                    sheetState = this.sheetState.bottomSheetState,
                    onDetailClick = onDetailClick,
                    onShareClick = onShareClick,
                    listState = this.listState,
                )
            }

            this.places != null -> {
                val onSelectedIndexChange = remember {
                    { index: Int -> this.selectedIndex.intValue = index }
                }
                // Rebuilt only when sortType changes. A click copies the current sortType into
                // sortState.
                val onSortClick = remember(this.sortType) {
                    { this.sortState.value = this.sortType }
                }
                CarePlaceList(
                    peekHeight = this.peekHeight,
                    places = this.places,
                    showFilters = this.showFilters,
                    onSelectedIndexChange = onSelectedIndexChange,
                    sheetState = this.sheetState.bottomSheetState,
                    onSortClick = onSortClick,
                    onFilterSelected = this.onFilterSelected,
                    onShareAction = this.onShareAction,
                    listState = this.listState,
                )
                // Clears the selected marker each time the list branch is composed.
                this.selectedPlace.value = null
            }

            else -> {
                // With neither a place nor a list, the body is an empty full-size spacer and the
                // marker is cleared.
                Spacer(Modifier.fillMaxSize())
                this.selectedPlace.value = null
            }
        }
    }
}
