/*
 * Models what the map's floor selector shows: a building list or a floor list, each with a
 * selected index, or nothing. MapBaseFragment.floorList reads floors only from the Floors case.
 */
package com.prinelio.core.ui.places.map

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(0)
sealed class BuildingFloorSelectorState {

    @StabilityInferred(0)
    data class Buildings(
        val buildings: List<*>,
        val selectedIndex: Int
    ) : BuildingFloorSelectorState()

    @StabilityInferred(0)
    data class Floors(
        val floors: List<*>,
        val selectedIndex: Int
    ) : BuildingFloorSelectorState()

    @StabilityInferred(0)
    data object Closed : BuildingFloorSelectorState()
}
