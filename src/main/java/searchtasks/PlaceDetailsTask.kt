package searchtasks

import app.placesearch2.SearchResultDetailsCollector
import com.prinelio.core.model.db.place.IndoorMapLocation
import com.prinelio.core.model.local.place.ExtendedPlaceDetail
import com.prinelio.core.ui.places.search.PlaceSearchViewModel
import com.prinelio.ips.GZMLocation
import com.prinelio.search.GZMSearchResult
import kotlinx.coroutines.CoroutineScope

/**
 * Run by PlaceSearchViewModel.performSearch on the IO dispatcher: turns the search results into
 * place details in result order (SearchResultDetailsCollector), with each result's rank, distance
 * from [location] and walk time from [parkingLocation].
 */
class PlaceDetailsTask(
    private val results: List<GZMSearchResult>,
    private val viewModel: PlaceSearchViewModel,
    private val location: GZMLocation,
    private val parkingLocation: IndoorMapLocation?,
) : suspend (CoroutineScope) -> List<ExtendedPlaceDetail> {
    /**
     * The list comes straight from SearchResultDetailsCollector, in result order. The scope is not
     * used, so the caller's dispatcher decides where this work runs.
     */
    override suspend fun invoke(scope: CoroutineScope): List<ExtendedPlaceDetail> =
        SearchResultDetailsCollector(results, viewModel, location, parkingLocation)
}
