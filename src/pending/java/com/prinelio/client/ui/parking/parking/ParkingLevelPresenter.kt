package com.prinelio.client.ui.parking.parking

import com.prinelio.client.data.model.db.place.Poi
import com.prinelio.client.data.model.db.place.Site
import com.prinelio.client.ui.map.panel.level.base.BaseLevelPresenter
import app.core.client.ui.map.panel.level.contract.LevelView
import base.app.core.data.repository.PlacesRepository
import base.app.core.data.repository.RoutingRepository

class ParkingLevelPresenter(val placesRepository: PlacesRepository, val routingRepository: RoutingRepository) :
    BaseLevelPresenter<Poi, LevelView<Poi>>() {
    /**
     * Passed to loadLevels on each load, so changing it only takes effect on the next load.
     */
    var showAll = false

    override suspend fun loadLevelsByBuilding(site: Site) =
        placesRepository.loadLevels(site, showAll)

    /**
     * Parking levels are Poi entries; a null level or a null mapFloorId yields a null id.
     */
    public override fun getLevelId(level: Poi?): Int? = level?.mapFloorId
}
