package com.prinelio.core.ui.places.search

/**
 * Collector of PlaceSearchViewModel.bottomPanel: keeps the view model's jobs and remembered group
 * and detail in step with the shown panel (BottomPanelChangeHandler).
 */
class BottomPanelObserver(
    private val viewModel: PlaceSearchViewModel,
) : suspend (PlaceSearchViewModel.BottomPanel) -> Unit {
    override suspend fun invoke(panel: PlaceSearchViewModel.BottomPanel) {
        // Every collected panel is handed on in full, with no comparison to the last one here.
        BottomPanelChangeHandler(panel, viewModel)
    }
}
