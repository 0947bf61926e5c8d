/*
 * Runs one of three place-search button actions, selected by kind; the secondary constructor fixes
 * kind to 0. Kind 0 logs a site-option click and opens the site filter when hosted in a
 * MainActivity. Kind 1 drops a pin at the user's indoor position when the map is indoor and the
 * fix is on the selected site, then starts location collection. Any other kind clears map
 * buildings and resets the search term, refreshing the search if a category or curated list is
 * showing and otherwise clearing results.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.places

import androidx.lifecycle.viewModelScope
import app.placesearch2.LocationCollector
import com.prinelio.core.model.local.map.IndoorMapPoint
import com.prinelio.core.model.local.map.Point
import com.prinelio.core.ui.main.MainActivity
import com.prinelio.core.ui.places.map.indoor.IndoorMapFragment
import com.prinelio.core.ui.places.search.PlaceSearchFragment
import com.prinelio.core.ui.places.search.PlaceSearchViewModel
import com.prinelio.core.ui.search.filter.site.SiteFilterFragment
import com.prinelio.core.util.AnalyticsManager
import com.prinelio.ips.GZMLocation
import kotlinx.coroutines.launch

class PlaceSearchAction2(
    private val kind: Int,
    private val fragment: PlaceSearchFragment,
    private val viewModel: PlaceSearchViewModel,
) : () -> Any? {
    constructor(viewModel: PlaceSearchViewModel, fragment: PlaceSearchFragment) :
        this(
            kind = 0,
            fragment = fragment,
            viewModel = viewModel,
        )

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val site = viewModel.siteState.value
                // The site may be null, in which case a null site id is tracked.
                AnalyticsManager.trackSearchOptionButtonClick(site?.mapSiteId, "site")
                (fragment.activity as? MainActivity)?.showFragment(SiteFilterFragment())
            }

            1 -> {
                val mapFragment = fragment.mapFragment as? IndoorMapFragment
                if (mapFragment != null) {
                    val indoorViewModel = mapFragment.indoorViewModel
                    AnalyticsManager.trackEvent("DropPinButtonClick", emptyMap())
                    val location: GZMLocation =
                        indoorViewModel.locationRepository.locationProvider.locationState.value
                    // Only a valid indoor fix on the selected site becomes a dropped pin.
                    val center = location
                        .takeIf { it.validIPS }
                        ?.takeIf {
                            // With no selected site, or a selected site lacking an id, the elvis
                            // yields false and no pin is dropped.
                            indoorViewModel.selectedSite?.mapSiteId?.let { selectedSiteId ->
                                it.siteId == selectedSiteId
                            } ?: false
                        }
                    if (center != null) {
                        indoorViewModel.dropPin(
                            IndoorMapPoint(
                                mapSiteId = center.siteId,
                                mapBuildingId = center.buildingId,
                                mapFloorId = center.floorId,
                                point = Point(
                                    x = center.x,
                                    y = center.y,
                                ),
                            )
                        )
                    }
                }
                // Runs whether or not the map is indoor or a pin was dropped.
                viewModel.viewModelScope.launch { LocationCollector(viewModel).collect() }
            }

            else -> {
                fragment.mapFragment?.clearBuildings()
                val hasList = viewModel.categoryList != null || viewModel.curatedList != null
                val searchTermState = viewModel.mutableSearchText

                if (hasList) {
                    // The reserved term "goz!0" is never stored; it falls back to an empty term.
                    val newValue = ""
                    val updatedSearchTerm = newValue.takeIf { it != "goz!0" } ?: ""
                    searchTermState.value = updatedSearchTerm
                    // Skipped while the view model is itself setting the term, and also when the
                    // query already equals the new term, so no duplicate search starts.
                    if (!viewModel.isSettingSearchTerm) {
                        if (viewModel.searchQuery != searchTermState.value) {
                            // Cancelling the previous job before replacing it stops an older
                            // refresh started through searchJob from running alongside the new
                            // one.
                            viewModel.searchJob?.cancel()
                            viewModel.searchJob = viewModel.viewModelScope.launch {
                                viewModel.refreshSearch()
                            }
                        }
                    }
                } else {
                    // With no list showing, both the stored term and the text state are cleared
                    // before the results are cleared.
                    viewModel.searchTerm = ""
                    searchTermState.value = ""
                    viewModel.clearResults(false)
                }
            }
        }
        return Unit
    }
}
