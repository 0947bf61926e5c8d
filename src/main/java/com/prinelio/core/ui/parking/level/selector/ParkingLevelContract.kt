/*
 * Links the parking-level presenter and its view: the presenter pushes buildings and their levels
 * in, and the view reports which building or level was chosen.
 */
package com.prinelio.core.ui.parking.level.selector

import com.prinelio.core.model.db.place.Building
import com.prinelio.core.model.db.place.Poi

interface ParkingLevelContract {
    fun onBuildingSelected(mapBuildingId: Int?)

    fun setBuildings(buildings: List<Building>)
    fun setLevels(selectedBuilding: Building?, levels: List<Poi>)
    fun updateLevels(selectedBuilding: Building?, levels: List<Poi>)

    fun onLevelSelected(mapBuildingId: Int?, mapFloorId: Int?)

}
