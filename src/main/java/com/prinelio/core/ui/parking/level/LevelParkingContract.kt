/*
 * Declares the commands a parking-level screen takes from its presenter. These cover showing the
 * site, buildings, levels, cards and points of interest, switching the level selector and loading
 * state, and marking the saved parking location. No method returns anything, so the presenter
 * keeps all selection state itself and only pushes it out.
 */
package com.prinelio.core.ui.parking.level

import com.prinelio.core.model.db.place.Building
import com.prinelio.core.model.db.place.IndoorMapLocation
import com.prinelio.core.model.db.place.Poi
import com.prinelio.core.model.db.place.Site

interface LevelParkingContract {

    fun setLevelSelectorVisible(visible: Boolean)

    fun setLevelState(level: Int, locked: Boolean)

    fun setLoading(loading: Boolean)

    fun showBuilding(building: Building)

    /**
     * level is a card index into the building's level list; the presenter passes the same position
     * it shows in the cards.
     */
    fun showBuildingLevel(building: Building, level: Int, parkingLocation: IndoorMapLocation?)

    fun showBuildingName(name: String, shortName: String?)

    /**
     * position indexes places for the card shown first; parkingLocation is null when no parking
     * spot is saved.
     */
    fun showLevelCards(buildingName: String?, places: List<Poi>, position: Int, parkingLocation: IndoorMapLocation?)

    fun showLevelIndex(index: Int)

    fun showLevelName(name: String, shortName: String)

    fun showLevels(position: Int, name: String?, places: List<Poi>)

    fun showLocation(location: IndoorMapLocation)

    fun showMultipleBuildings()

    fun hideBuildingPicker()

    fun showParkingLocation(location: IndoorMapLocation?)

    fun showPoi(poi: Poi?)

    fun setParkingLevelSelected(selected: Boolean)

    fun showSite(site: Site)

    /** Replaces the cards of the installed adapter and shows the card at [selectedIdx]. */
    fun updateLevelCards(selectedIdx: Int, buildingName: String, levels: List<Poi>)

    /** Installs the level cards, with the card at [selectedIdx] first. */
    fun setParkingCards(buildingName: String, levels: List<Poi>, selectedIdx: Int, location: IndoorMapLocation?)
}
