package com.prinelio.core.ui.places.search

import kotlinx.coroutines.CoroutineScope

/**
 * Body of PlaceSearchViewModel.setBottomPanel (BottomPanelUpdater).
 */
class BottomPanelUpdateTask(
    private val panel: PlaceSearchViewModel.BottomPanel,
    private val viewModel: PlaceSearchViewModel,
    private val expandSheet: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The scope is not used. The panel, view model and expandSheet are fixed at construction
        // and handed on.
        BottomPanelUpdater(panel, viewModel, expandSheet)()
    }
}
