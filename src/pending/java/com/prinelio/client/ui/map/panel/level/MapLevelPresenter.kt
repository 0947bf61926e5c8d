/*
 * Supplies the data behind the map's level selector: for a site it loads the floors of each
 * building on that site from the places repository, keyed by building, and identifies a floor by
 * its map floor id.
 */
package com.prinelio.client.ui.map.panel.level

import com.prinelio.client.data.model.db.place.Building
import com.prinelio.client.data.model.db.place.Floor
import com.prinelio.client.data.model.db.place.Site
import com.prinelio.client.ui.map.panel.level.base.BaseLevelPresenter
import app.core.client.ui.map.panel.level.contract.LevelView
import java.util.LinkedHashMap

import shared.client.app.data.repository.PlacesRepository

class MapLevelPresenter(
    private val placesRepository: PlacesRepository
) : BaseLevelPresenter<Floor, LevelView<Floor>>() {
    override suspend fun loadLevelsByBuilding(site: Site): LinkedHashMap<Building, List<Floor>> =
        placesRepository.loadBuildingFloors(site.buildingsOnSite)

    /**
     * A null floor gives a null id.
     */
    override fun getLevelId(level: Floor?): Int? =
        level?.mapFloorId
}
