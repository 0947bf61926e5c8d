package com.prinelio.core.ui.places.search

import com.prinelio.core.model.local.place.ExtendedPlaceDetail
import com.prinelio.core.model.local.search.SearchListSource
import com.prinelio.ips.GZMLocation
import kotlinx.coroutines.CoroutineScope

/**
 * Body of PlaceSearchViewModel.showPlaceGroup: shows the places as a group panel (PlaceGroupLoader).
 */
class PlaceGroupTask(
    private val places: List<ExtendedPlaceDetail>,
    private val viewModel: PlaceSearchViewModel,
    private val source: SearchListSource,
    private val location: GZMLocation,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Only the place of each detail is passed on, and the other fields of ExtendedPlaceDetail
        // are dropped. The scope is not used.
        PlaceGroupLoader(places.map { it.place }, viewModel, source, location)
    }
}
