/*
 * Drives the map's place panel for a single place. showPlace stores the place and, only while
 * isAttached is true, fills the view: the header, map button and any disclaimer are set directly,
 * and five loads each run in their own uiScope coroutine. trackPlaceExit reports an exit with the
 * stored place's id.
 */
package com.prinelio.client.ui.map.panel.place

import android.content.Context
import com.prinelio.client.data.model.db.place.Place
import com.prinelio.client.data.model.db.place.Poi
import com.prinelio.client.data.model.db.place.Site
import com.prinelio.client.ui.base.BasePresenter
import shared.app.core.ui.map.panel.place.PlacePanelView
import shared.app.core.data.orchestrator.DeepLinkOrchestrator
import shared.app.core.data.orchestrator.PlaceSearchOrchestrator
import shared.app.core.data.repository.FavoritesRepository
import shared.app.core.data.repository.PlacesRepository
import javax.inject.Inject
import kotlinx.coroutines.launch

class PlacePanelPresenter @Inject constructor(
    private val context: Context,
    private val deepLinkOrchestrator: DeepLinkOrchestrator,
    private val favoritesRepository: FavoritesRepository,
    private val placeSearchOrchestrator: PlaceSearchOrchestrator,
    private val placesRepository: PlacesRepository
) : BasePresenter<PlacePanelView>() {

    /**
     * When false, showPlace only records the place and updates nothing on the view.
     */
    var isAttached = false
    /**
     * Null until showPlace runs, so trackPlaceExit can send a null id.
     */
    var place: Place? = null

    fun showPlace(place: Place) {
        this.place = place
        if (isAttached) {
            view?.showHeader(place.id, place.imageUrl)

            // These launches run side by side, so a slow load does not hold back the others and
            // they may finish in any order.
            uiScope.launch {
                loadPlaceDetails(place)
            }
            uiScope.launch {
                loadPlaceImage(place)
            }
            uiScope.launch {
                loadFavorite(place)
            }
            // Visible only for a Site with mapEnabled true; a Poi or any other Place hides it.
            view?.setMapButtonVisible(place is Site && place.mapEnabled)
            uiScope.launch {
                loadPlace(place)
            }
            uiScope.launch {
                loadAmenities(place)
            }
            (place as? Poi)?.let { poi ->
                if (!poi.disclaimer.isNullOrBlank()) {
                    // Shown only for a Poi whose disclaimer is neither null nor blank.
                    view?.showDisclaimer(place.id, poi.disclaimer)
                }
            }
        }
    }

    fun trackPlaceExit(context: Context, isExiting: Boolean) {
        deepLinkOrchestrator.trackExit(context, isExiting, "place", place?.id)
    }
}
