/*
 * Returns a copy of a search, category, curated or place-group panel whose place lists are passed
 * through attachWaitTimes with the given map. Any other panel is returned unchanged.
 */
package com.prinelio.core.ui.places.search

import com.prinelio.core.ui.places.search.PlaceSearchViewModel.BottomPanel

fun BottomPanelFavoriteMapper(
    panel: BottomPanel,
    favorites: Map<Int, Int>
): BottomPanel {
    return when (panel) {
        is BottomPanel.PlaceResults.SearchResults -> panel.copy(list = PlaceSearchViewModel.attachWaitTimes(panel.list, favorites))
        is BottomPanel.PlaceResults.CategoryResults -> panel.copy(list = PlaceSearchViewModel.attachWaitTimes(panel.list, favorites))
        is BottomPanel.PlaceResults.CuratedResults -> panel.copy(list = panel.list.map {
            // Curated results nest their places in groups, so each group's list is mapped on its
            // own.
            it.copy(places = PlaceSearchViewModel.attachWaitTimes(it.places, favorites))
        })
        is BottomPanel.PlaceGroup -> panel.copy(places = PlaceSearchViewModel.attachWaitTimes(panel.places, favorites))
        else -> panel
    }
}
