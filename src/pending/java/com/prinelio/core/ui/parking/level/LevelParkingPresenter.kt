@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.prinelio.core.ui.parking.level

import coroutine.LaunchedJob
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.prinelio.core.data.repository.LocationRepository
import com.prinelio.core.data.repository.ParkingRepository
import com.prinelio.core.data.repository.PlacesRepository
import com.prinelio.core.data.repository.RoutingRepository
import com.prinelio.core.data.repository.WelcomeRepository
import com.prinelio.core.model.db.place.Building
import com.prinelio.core.model.db.place.IndoorMapLocation
import com.prinelio.core.model.db.place.Poi
import com.prinelio.core.model.db.place.Site
import com.prinelio.core.ui.base.BasePresenter
import com.prinelio.ips.GZMLocation
import com.prinelio.ips.GZMRegion
import kotlinx.coroutines.launch

class LevelParkingPresenter(
    private val locationRepository: LocationRepository,
    private val routingRepository: RoutingRepository,
    private val parkingRepository: ParkingRepository,
    private val placesRepository: PlacesRepository,
    private val welcomeRepository: WelcomeRepository
) : BasePresenter<LevelParkingContract>(), DefaultLifecycleObserver {

    private var selectedSite: Site? = null
    private var selectedBuilding: Building? = null
    private var selectedLevel: Int? = null
    private var parkingLocation: IndoorMapLocation? = null

    private var job2: LaunchedJob? = null

    // Parking level places of each building
    private var buildingLevels = HashMap<Building, List<Poi>>()
    /**
     * Levels of the building whose cards are shown; index i matches card position i.
     */
    private var currentLevels = emptyList<Poi>()

    /**
     * An out-of-range position or a level without a map location leaves the badge state unchanged.
     */
    fun updateSelectedLevel(position: Int) {
        val level = currentLevels.getOrNull(position)

        level?.mapLocation?.let {
            if (it == parkingLocation) {
                view?.setParkingLevelSelected(true)
            } else {
                view?.setParkingLevelSelected(false)
            }
        }
    }

    fun refreshParkingLevel() {
        // The flow's current value must be a GZMLocation; any other value, null included, makes
        // this cast throw.
        val currentLocation = locationRepository.locationStateFlow.flow.value as GZMLocation

        if (currentLocation.region == GZMRegion.IPS_REGION_PARKING_LEVEL) {

            // The building picker only appears when more than one building has parking levels.
            if (buildingLevels.size > 1) {
                val building = buildingLevels.keys.first()
                view?.showBuilding(building)
                selectedBuilding = building
            } else {
                view?.hideBuildingPicker()
            }

            var cardPosition = 0

            // Find the card of the parking location nearest to the current location
            search@ for ((building, levels) in buildingLevels) {
                for ((foundCardPosition, level) in levels.withIndex()) {
                    // With no nearest parking location every level is skipped, so the first card
                    // of the previous levels is shown.
                    val nearestParkingLocation =
                        routingRepository.findNearestParkingLocation(currentLocation, true) ?: continue
                    if (level.mapLocation == nearestParkingLocation) {
                        currentLevels = levels
                        cardPosition = foundCardPosition
                        selectedBuilding = building
                        break@search
                    }
                }
            }

            // When nothing matched, currentLevels keeps its old value, which is empty on the first
            // run.
            view?.showLevelCards(selectedBuilding?.detail?.shortName ?: "", currentLevels, cardPosition, parkingLocation)
            updateLevelControls()
            updateSelectedLevel(0)
            selectedBuilding?.let { view?.showBuildingLevel(it, cardPosition, parkingLocation) }
        } else {
            showFirstBuilding()
        }
    }

    private fun updateLevelControls() {
        if (currentLevels.size > 1) {
            view?.setLevelSelectorVisible(true)
        } else {
            view?.setLevelSelectorVisible(false)
        }
    }

    private fun showFirstBuilding() {
        // buildingLevels must not be empty here. A HashMap walks keys and values in the same
        // order, so this list and the first key belong together.
        currentLevels = buildingLevels.values.toList()[0]
        val firstBuildingKey = buildingLevels.keys.first()
        selectedBuilding = firstBuildingKey
        selectedBuilding?.let { building ->
            view?.showLevelCards(building.displayName, currentLevels, 0, parkingLocation)
            updateLevelControls()
            updateSelectedLevel(0)
            if (buildingLevels.size > 1) {
                view?.showBuildingLevel(building, 0, parkingLocation)
            } else {
                view?.hideBuildingPicker()
            }
        }

        if (buildingLevels.size > 1) {
            view?.showMultipleBuildings()
        }
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)

        // repeatOnLifecycle stops collecting below STARTED and restarts on return; every emitted
        // location reruns refreshParkingLevel.
        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                locationRepository.locationStateFlow.flow.collect {
                    refreshParkingLevel()
                }
            }
        }
    }
}
