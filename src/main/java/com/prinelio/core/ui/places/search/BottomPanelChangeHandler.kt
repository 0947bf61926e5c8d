/*
 * Reacts to a newly shown bottom panel by cancelling the view model's site-details and search jobs
 * when their panels are gone, and by keeping or clearing the remembered place group, detail and
 * route preview.
 */
package com.prinelio.core.ui.places.search

import com.prinelio.core.ui.places.search.PlaceSearchViewModel.BottomPanel
import kotlinx.coroutines.flow.update

// Cancels work and clears state that no longer belongs to the shown panel
fun BottomPanelChangeHandler(
    bottomPanelState: BottomPanel,
    placeSearchViewModel: PlaceSearchViewModel
) {
    if (bottomPanelState !is BottomPanel.Explore) {
        placeSearchViewModel.siteDetailsJob?.cancel(null)
        if (placeSearchViewModel.siteSelectionPending) {
            placeSearchViewModel.siteSelectionPending = false
            placeSearchViewModel.searchEnabledState.value = false
        }
    }
    if (bottomPanelState !is BottomPanel.Loading &&
        bottomPanelState !is BottomPanel.TypeAhead &&
        bottomPanelState !is BottomPanel.PlaceResults
    ) {
        placeSearchViewModel.searchJob?.cancel(null)
    }
    if (bottomPanelState is BottomPanel.PlaceGroup) {
        placeSearchViewModel.lastPlaceGroup = bottomPanelState
    } else if (!(bottomPanelState is BottomPanel.Detail.PlaceSelection ||
            bottomPanelState is BottomPanel.RoutePreview ||
            placeSearchViewModel.siteSelectionPending)
    ) {
        placeSearchViewModel.lastPlaceGroup = null
    }
    if (bottomPanelState is BottomPanel.Detail) {
        placeSearchViewModel.lastDetail = bottomPanelState
    } else if (bottomPanelState !is BottomPanel.RoutePreview) {
        placeSearchViewModel.lastDetail = null
    }
    if (bottomPanelState !is BottomPanel.RoutePreview) {
        placeSearchViewModel.mutableRoutePreviewState.update { null }
    }
}
