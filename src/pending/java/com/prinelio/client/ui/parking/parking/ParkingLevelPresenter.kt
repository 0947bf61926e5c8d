package com.prinelio.client.ui.parking.parking

import com.prinelio.client.data.model.db.place.Poi
import com.prinelio.client.data.model.db.place.Site
import com.prinelio.client.ui.map.panel.level.base.BaseLevelPresenter
import base.app.core.data.repository.PlacesRepository
import base.app.core.data.repository.RoutingRepository

class ParkingLevelPresenter(val placesRepository: PlacesRepository, val routingRepository: RoutingRepository) :
    BaseLevelPresenter() {
    /**
     * Passed to loadLevels on each load, so changing it only takes effect on the next load.
     */
    var showAll = false

    override suspend fun loadLevelsByBuilding(site: Site?) =
        placesRepository.loadLevels(site, showAll)

    /**
     * Throws ClassCastException if given anything but a Poi; parking levels are Poi entries, and a
     * null mapFloorId yields a null id.
     */
    public override fun getLevelId(level: Any): Int? = (level as Poi).mapFloorId
}
