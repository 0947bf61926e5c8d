/*
 * Fills the map's explore panel and moves the camera to places. Each time the lifecycle resumes,
 * refreshExplorePanel gathers, inside a coroutine, the configured action links, the stored
 * favorites and the recent places, then hands all resulting sections to the attached view in a
 * single call. focusPlace turns any place into a site id and asks the view to zoom there.
 * clearFavorites empties the repository's favorites list.
 */
package com.prinelio.client.ui.map.outdoor

import com.google.android.libraries.maps.model.LatLng
import com.prinelio.client.data.model.db.place.ExternalPlace
import com.prinelio.client.data.model.db.place.Place
import com.prinelio.client.data.model.db.place.Site
import com.prinelio.client.data.model.local.explore.ExploreActionSection
import com.prinelio.client.data.model.local.explore.ExploreFavoriteSection
import com.prinelio.client.data.model.local.explore.ExploreRecentSection
import com.prinelio.client.data.model.local.explore.ExploreSection
import com.prinelio.client.ui.base.BasePresenter

import shared.client.app.ui.map.contract.OutdoorMapContract
import shared.client.app.ui.map.outdoor.OutdoorMapView
import shared.client.app.data.repository.ConfigRepository
import shared.client.app.data.repository.CuratedPlacesRepository
import shared.client.app.data.repository.FavoritesRepository
import shared.client.app.data.repository.LocationRepository
import shared.client.app.data.repository.PlacesRepository
import shared.client.app.data.search.PlaceSearchOrchestrator

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent

import kotlinx.coroutines.launch

class OutdoorMapPresenter(
    private val configRepository: ConfigRepository,
    private val curatedPlacesRepository: CuratedPlacesRepository,
    private val favoritesRepository: FavoritesRepository,
    private val locationRepository: LocationRepository,
    private val placesRepository: PlacesRepository,
    private val placeSearchOrchestrator: PlaceSearchOrchestrator
) : BasePresenter<OutdoorMapView>(), OutdoorMapContract {
    private var sites: List<Site> = emptyList()
    private var cachedId: Int? = null
    private var selectedPlace: com.prinelio.client.data.model.db.place.Place? = null

    /**
     * Replaces the repository's favorites with an empty list and does not refresh the view itself.
     */
    override fun clearFavorites() {
        favoritesRepository.favorites = emptyList()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun refreshExplorePanel() {
        // Runs in uiScope so the repository calls can suspend; the view is reached once, after
        // every section is built, and nothing is shown when no view is attached.
        uiScope.launch {
            // Section order follows the appends below: actions, then favorites, then recents.
            // Empty lists add no section, so the view may receive an empty list.
            val sections = mutableListOf<ExploreSection>()

            // When the repository returns null here, no action section is added.
            configRepository.getExploreActions(-1)?.let { area ->
                val actionLinks = area.actions.map { it.actionLink }
                sections += ExploreActionSection(area.title, actionLinks)
            }

            val favorites = favoritesRepository.loadFavorites()
            if (favorites.isNotEmpty()) {
                sections += ExploreFavoriteSection(favorites)
            }

            // Filtering runs before take, so other place types never use up one of the 10 slots:
            // with 15 entries of which 4 are other types, the first 10 of the remaining 11 are
            // kept.
            val recentPlaces = favoritesRepository.loadRecentPlaces()
                .filter { it is Site || it is ExternalPlace }
                .take(10)
                .map { placesRepository.toRecentPlace(it) }
            if (recentPlaces.isNotEmpty()) {
                sections += ExploreRecentSection(recentPlaces)
            }

            view?.showExploreSections(sections)
        }
    }

    // Uses the default building's center, or the site's geofence center when there is none.
    private suspend fun getDefaultCenter(site: Site): LatLng =
        placesRepository.locator.getBuildingCenter(site.defaultBuildingId)
            ?: site.geofence.center

    fun focusPlace(
        place: com.prinelio.client.data.model.db.place.Place,
        zoomIn: Boolean,
        animateCamera: Boolean
    ) {
        // A Site supplies its own id; any other place, or a Site whose id is null, falls back to
        // the place's siteId.
        var siteId = (place as? Site)?.id
        if (siteId == null) {
            siteId = place.siteId
        }
        view?.zoomToSite(siteId, zoomIn, animateCamera)
    }
}
