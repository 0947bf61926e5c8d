package com.prinelio.client.ui.map.panel.level.base

import com.google.android.material.animation.AnimatorSetCompat
import com.prinelio.client.data.model.db.place.Building
import com.prinelio.client.data.model.db.place.Site
import com.prinelio.client.ui.base.BasePresenter
import app.core.client.ui.map.panel.level.contract.LevelPresenter
import app.core.client.ui.map.panel.level.contract.LevelView
import java.util.LinkedHashMap

abstract class BaseLevelPresenter<T, V: LevelView<T>> : BasePresenter<V>(), LevelPresenter<T> {

    var buildingLevelsMap = LinkedHashMap<Building, List<T>>()
    var site: Site? = null
        private set

    /**
     * Loads the given levels for this site and triggers the requisite callback.
     */
    override fun loadLevels(site: Site, onComplete: (() -> Unit)?) {
        this.site = site
        // The whole block runs inside F0, which takes a block that may call the suspend
        // loadLevelsByBuilding; the map is replaced before any view call.
        AnimatorSetCompat.F0 {
            buildingLevelsMap = loadLevelsByBuilding(site)
            // The building list is only pushed when there is more than one building, so a
            // single-building site never gets a building row.
            if (buildingLevelsMap.size > 1) {
                view?.setBuildings(buildingLevelsMap.keys.toList())
            }
            // An empty map means the site has no levels; the view is then never given levels, but
            // the callback still runs.
            if (buildingLevelsMap.isNotEmpty()) {
                // Insertion order of the LinkedHashMap decides the default building: the first
                // entry returned by loadLevelsByBuilding is shown initially.
                view?.setLevels(buildingLevelsMap.keys.first(), buildingLevelsMap.values.first())
            }
            onComplete?.invoke()
        }
    }

    /**
     * Gets levels in order for the given [Building] and updates the view.
     */
    override fun showLevels(building: Building?) {
        // A building with no entry (including null) leaves the current levels on screen unchanged.
        buildingLevelsMap[building]?.let { view?.updateLevels(building, it) }
    }

    /**
     * @return true if this site has multiple levels to select between, false if levels should be hidden for this site completely
     */
    override fun hasMultipleLevels() =
        buildingLevelsMap.size > 1 || buildingLevelsMap.size == 1 && buildingLevelsMap.values.first().size > 1

    /**
     * Triggered whenever a new building is selected in the view.
     */
    override fun onBuildingSelected(building: Building?) {
        site?.let { view?.trackBuildingSelected(it.mapSiteId, building?.mapBuildingId) }
        showLevels(building)
    }

    /**
     * Should be triggered whenever a new level is selected in the view.
     */
    override fun onLevelSelected(level: T) {
        site?.let { view?.trackLevelSelected(it.mapSiteId, getLevelId(level)) }
    }

    /**
     * Loads the levels of the given site grouped by [Building].
     */
    abstract suspend fun loadLevelsByBuilding(site: Site): LinkedHashMap<Building, List<T>>

    /**
     * Returns the level ID for the given object of type [T].
     * Used for tracking in [onLevelSelected].
     */
    abstract fun getLevelId(level: T?): Int?
}
