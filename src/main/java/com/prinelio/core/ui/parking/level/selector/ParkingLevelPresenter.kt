package com.prinelio.core.ui.parking.level.selector

import com.prinelio.core.data.repository.PlacesRepository
import com.prinelio.core.data.repository.RoutingRepository
import com.prinelio.core.model.db.place.Building
import com.prinelio.core.model.db.place.Poi
import com.prinelio.core.model.db.place.Site
import com.prinelio.core.ui.base.BasePresenter

/**
 * Shares the view contract through BasePresenter; the view calls attach from its own init.
 */
open class ParkingLevelPresenter(
    protected val placesRepository: PlacesRepository,
    routingRepository: RoutingRepository
) : BasePresenter<ParkingLevelContract>() {

    var site: Site? = null
    /**
     * Keyed by building, with null allowed. A LinkedHashMap keeps insertion order when iterated.
     */
    private var levelCache = LinkedHashMap<Building?, List<Poi>>()

    /** Loads the parking levels of [site] by building and shows the buildings and the first one's levels. */
    suspend fun setSite(site: Site) {
        this.site = site
        levelCache = LinkedHashMap(placesRepository.getParkingPoisByBuilding(site))
        view?.setBuildings(levelCache.keys.filterNotNull())
        levelCache.entries.firstOrNull()?.let { (building, levels) -> view?.setLevels(building, levels) }
    }

    /** The parking levels of [building], as loaded by setSite. */
    fun levelsOf(building: Building?): List<Poi> = levelCache[building] ?: emptyList()

    /** Drops the view; called when the host is destroyed. */
    fun detach() {
        view = null
    }
}
