/*
 * Holds the selection state of the level parking screen and pushes it to the attached view. That
 * state is the site, the building, the cards on screen and the saved parking location.
 * buildingLevels maps each building to its parking-level places, and currentLevels is the list
 * shown, so every card position from the view indexes into it. From onStart on, each location
 * update reruns refreshParkingLevel. In a parking-level region it picks the card nearest the user;
 * otherwise it falls back to the first building. Save and clear run in the view's scope and change
 * parkingLocation only after the repository work has returned.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.prinelio.core.ui.parking.level

import kotlinx.coroutines.Job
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
import kotlinx.coroutines.CoroutineScope
import app.parking.level.MapLocationSaveBlock
import app.parking.level.ParkingPlaceShowBlock
import app.parking.level.ParkingSiteLoader

class LevelParkingPresenter(
    @JvmField val locationRepository: LocationRepository,
    val routingRepository: RoutingRepository,
    val parkingRepository: ParkingRepository,
    val placesRepository: PlacesRepository,
    private val welcomeRepository: WelcomeRepository
) : BasePresenter<LevelParkingContract>(), DefaultLifecycleObserver {

    var selectedSite: Site? = null
    var selectedBuilding: Building? = null
    var selectedLevel: Int? = null
    var parkingLocation: IndoorMapLocation? = null

    @JvmField var job2: Job? = null

    private var locationJob: Job? = null

    // Parking level places of each building
    var buildingLevels = HashMap<Building, List<Poi>>()
    /**
     * Levels of the building now on screen; positions from the pager and selector index into this
     * list.
     */
    var currentLevels = emptyList<Poi>()

    /**
     * A position outside currentLevels, or a level without a map location, leaves the view's
     * parking mark unchanged.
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
        val currentLocation = locationRepository.locationStateFlow.value as GZMLocation

        if (currentLocation.region == GZMRegion.IPS_REGION_PARKING_LEVEL) {

            // With several buildings the picker starts on the first key; the search below may
            // still replace selectedBuilding.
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
                    // The nearest location is looked up again for each level; a null result skips
                    // that level.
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

            // The title is the building's short name, or an empty string when there is no building
            // or short name.
            view?.showLevelCards(selectedBuilding?.detail?.shortName ?: "", currentLevels, cardPosition, parkingLocation)
            updateLevelControls()
            updateSelectedLevel(cardPosition)
            selectedBuilding?.let { view?.showBuildingLevel(it, cardPosition, parkingLocation) }
        } else {
            showFirstBuilding()
        }
    }

    fun updateLevelControls() {
        // A single level, or none, leaves nothing to choose, so the selector is hidden.
        if (currentLevels.size > 1) {
            view?.setLevelSelectorVisible(true)
        } else {
            view?.setLevelSelectorVisible(false)
        }
    }

    fun showFirstBuilding() {
        // Nothing to show until the site's levels are loaded. A HashMap walks keys and values in
        // the same order, so this list and the first key belong together.
        currentLevels = buildingLevels.values.firstOrNull() ?: return
        val firstBuildingKey = buildingLevels.keys.first()
        selectedBuilding = firstBuildingKey
        selectedBuilding?.let { building ->
            view?.showLevelCards(building.displayName, currentLevels, 0, parkingLocation)
            updateLevelControls()
            updateSelectedLevel(0)
            // With one building the picker is hidden instead of moved to a level.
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
        super<DefaultLifecycleObserver>.onStart(owner)

        // Cancels the collector from an earlier start so two never run together. repeatOnLifecycle
        // stops collecting below STARTED and starts again on each return.
        locationJob?.cancel()
        locationJob = owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The emitted value is ignored, because refreshParkingLevel reads the flow's
                // current value itself.
                locationRepository.locationStateFlow.collect {
                    refreshParkingLevel()
                }
            }
        }
    }

    /**
     * Changed only by toggleLevelSelector; updateLevelControls sets the view's selector without
     * touching this flag.
     */
    private var levelSelectorVisible = false

    /** The attached view, for the loaders of app.parking.level. */
    val parkingView: LevelParkingContract?
        get() = view

    /** The scope of the attached view; set by attach. */
    val uiScope: CoroutineScope
        get() = scope

    /**
     * Loads the site with [siteId], or the current site when it is null, and shows its parking
     * levels.
     */
    fun loadSite(siteId: Int?) {
        scope.launch { ParkingSiteLoader(siteId, this@LevelParkingPresenter).load() }
    }

    /**
     * Shows the levels of [building] with the card of [poi] first, as picked in the level selector.
     */
    fun selectPosition(building: Building, poi: Poi) {
        val levels = buildingLevels[building] ?: return
        currentLevels = levels
        selectedBuilding = building
        // A poi missing from the list gives indexOf -1, which becomes card 0.
        val position = levels.indexOf(poi).coerceAtLeast(0)
        view?.showLevelCards(building.displayName, currentLevels, position, parkingLocation)
        updateLevelControls()
        updateSelectedLevel(position)
    }

    /** Saves the level of the card at [position] as the parking location. */
    fun saveParking(position: Int) {
        // An out-of-range position or a level without a map location saves nothing.
        val level = currentLevels.getOrNull(position) ?: return
        val location = level.mapLocation ?: return
        scope.launch {
            MapLocationSaveBlock(this@LevelParkingPresenter, location).save()
            // Set only after the save block returns, so updateSelectedLevel below compares against
            // the new location and marks this card as parked.
            parkingLocation = location
            view?.showLocation(location)
            updateSelectedLevel(position)
            ParkingPlaceShowBlock(this@LevelParkingPresenter, level.name, level, location).show()
        }
    }

    /** Clears the saved parking location. */
    fun clearParking() {
        scope.launch {
            parkingRepository.clearParking("LevelParking")
            // Local state and the view are cleared only after the repository call returns.
            parkingLocation = null
            view?.showParkingLocation(null)
            view?.setParkingLevelSelected(false)
        }
    }

    fun toggleLevelSelector() {
        levelSelectorVisible = !levelSelectorVisible
        view?.setLevelSelectorVisible(levelSelectorVisible)
    }

    /** Shows the levels again: those at the current location when IPS is valid, else the first building's. */
    fun refresh() {
        // With invalid IPS the first building's cards open at position 0, even when a nearest
        // parking location exists.
        if (locationRepository.locationStateFlow.value.validIPS) {
            refreshParkingLevel()
        } else {
            showFirstBuilding()
        }
    }
}
