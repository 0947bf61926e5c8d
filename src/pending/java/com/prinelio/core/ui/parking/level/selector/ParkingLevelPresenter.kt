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
}
