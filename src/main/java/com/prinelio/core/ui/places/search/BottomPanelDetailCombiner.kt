package com.prinelio.core.ui.places.search

/**
 * Combiner of PlaceSearchViewModel.bottomPanel: the panel is emitted again whenever the detail
 * helper's selected detail changes, so the detail panel redraws with the loaded data.
 */
class BottomPanelDetailCombiner(
    private val viewModel: PlaceSearchViewModel,
) : suspend (PlaceSearchViewModel.BottomPanel, Any?) -> PlaceSearchViewModel.BottomPanel {
    /**
     * The detail serves only as a trigger: the panel is returned unchanged, so a change of detail
     * alone re-emits the same panel.
     */
    override suspend fun invoke(panel: PlaceSearchViewModel.BottomPanel, detail: Any?): PlaceSearchViewModel.BottomPanel = panel
}
