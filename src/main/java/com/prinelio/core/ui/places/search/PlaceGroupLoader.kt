/*
 * Turns a list of places into a place-group panel by sorting them with PlaceNameComparator,
 * starting a distance lookup from the given location for each one, and showing the results, in
 * sorted order, as the bottom panel.
 */
package com.prinelio.core.ui.places.search

import com.prinelio.core.model.db.place.Place
import com.prinelio.core.model.local.search.SearchListSource
import com.prinelio.core.ui.places.search.PlaceSearchViewModel.BottomPanel
import com.prinelio.ips.GZMLocation

suspend fun PlaceGroupLoader(
    list: List<Place>,
    placeSearchViewModel: PlaceSearchViewModel,
    searchListSource: SearchListSource,
    behavior: GZMLocation
) {
    val listSortedWith = list.sortedWith(PlaceNameComparator())
    val destination = listSortedWith.map { place ->
        placeSearchViewModel.placeSearchOrchestrator.get().startDistanceLookup(place, location = behavior)
    }
    placeSearchViewModel.setBottomPanel(BottomPanel.PlaceGroup(destination, searchListSource), false)
}
