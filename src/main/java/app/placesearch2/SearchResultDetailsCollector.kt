/*
 * Turns search results into extended place details by matching each result's id against the cached
 * places and starting a distance lookup for each match.
 */
package app.placesearch2

import com.prinelio.core.model.db.place.IndoorMapLocation
import com.prinelio.core.model.local.place.ExtendedPlaceDetail
import com.prinelio.core.model.local.place.LocationViewType
import com.prinelio.core.ui.places.search.PlaceSearchViewModel
import com.prinelio.ips.GZMLocation
import com.prinelio.search.GZMSearchResult

suspend fun SearchResultDetailsCollector(
    it: List<GZMSearchResult>,
    this_SearchResultDetailsCollector: PlaceSearchViewModel,
    searchLocation: GZMLocation?,
    currentIndoorPosition: IndoorMapLocation?,
): List<ExtendedPlaceDetail> {
    // Results with no cached place yield null and mapNotNull drops them, so three results with one
    // unknown id give two details, in input order.
    return it.mapNotNull { searchResult ->
        val place = this_SearchResultDetailsCollector.placesRepository.placesById.get(searchResult.id)
        if (place != null) {
            // Passes the search rank and both optional locations through, with the default view
            // type.
            this_SearchResultDetailsCollector.placeSearchOrchestrator.get().startDistanceLookup(
                place,
                searchResult.rank,
                LocationViewType.DEFAULT,
                searchLocation,
                currentIndoorPosition
            )
        } else {
            null
        }
    }
}
