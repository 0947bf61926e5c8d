/*
 * Shows a site's buildings and parking levels and lets the user pick them. Calling setup hands the
 * site to the presenter, whose loadLevels calls back into setBuildings and setLevels to build the
 * lists. Clicks on a building or a level go to the presenter, which logs them through the tracking
 * methods, and level clicks are then passed on to the caller's listener. Subclasses supply the
 * presenter, the levels adapter and the handling of the user's location, and binding must be
 * assigned before the presenter calls back.
 */
package com.prinelio.client.ui.map.panel.level.base

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prinelio.client.data.model.db.place.Building
import com.prinelio.client.data.model.db.place.MapLocation
import com.prinelio.client.data.model.db.place.Site
import com.prinelio.ips.GZMLocation
import app.core.client.ui.map.adapter.BuildingsAdapter
import app.core.client.ui.map.adapter.LevelsAdapter
import app.core.client.ui.map.panel.level.contract.LevelPresenter
import app.core.client.ui.map.panel.level.contract.LevelView
import app.core.client.databinding.ViewParkingLevelsBinding
import app.core.client.analytics.AnalyticsRegistry
import java.util.LinkedHashMap

abstract class BaseLevelSelector<T> @JvmOverloads constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr), LevelView<T> {

    companion object {
        // The default building/level position where the first element is selected
        const val DEFAULT_INDEX = 0
    }

    abstract val presenter: LevelPresenter<T>

    lateinit var binding: ViewParkingLevelsBinding

    /**
     * Set by setup and passed as the page name on every analytics event this view logs.
     */
    private var pageName = ""
    private var buildingsAdapter: BuildingsAdapter? = null
    var levelsAdapter: LevelsAdapter<T>? = null
    /**
     * Starts as a no-op, so level clicks before setup are only tracked by the presenter.
     */
    private var levelSelectedListener: (building: Building?, level: T) -> Unit = { _, _ -> }

    /**
     * indexOf returns -1 when the selected building is null or not in the list, and takeIf then
     * falls back to DEFAULT_INDEX. For example, with buildings [A, B, C], selecting B gives 1 and
     * selecting nothing gives 0.
     */
    private val selectedBuildingPosition: Int
        get() = buildingsAdapter?.let { adapter ->
            adapter.buildings.indexOf(adapter.selectedBuilding)
                .let { index -> index.takeIf { it >= 0 && it < adapter.itemCount } }?.let { maxOf(it, DEFAULT_INDEX) }
        } ?: DEFAULT_INDEX

    override fun trackBuildingSelected(mapSiteId: Int?, mapBuildingId: Int?) {
        val properties = LinkedHashMap<String, Any>()
        // The building id is added only when present, so a null building is logged with empty
        // properties.
        if (mapBuildingId != null) {
            properties["mapBuildingId"] = mapBuildingId
        }
        AnalyticsRegistry.logEvent(context, "LevelBuildingSelected", pageName, mapSiteId, properties)
    }

    override fun trackLevelSelected(mapSiteId: Int?, levelId: Int?) {
        AnalyticsRegistry.logLevelSelected(context, pageName, mapSiteId, levelId)
    }

    fun hasMultipleLevels() = presenter.hasMultipleLevels()

    /**
     * Changes the selection from code without logging it, unlike a click, which goes through
     * presenter.onBuildingSelected.
     */
    fun selectBuilding(building: Building?) {
        buildingsAdapter?.selectedBuilding = building
        buildingsAdapter?.notifyDataSetChanged()
        presenter.showLevels(building)
    }

    fun scrollToSelectedBuilding() {
        // The building list is visible only after setBuildings received more than one building, so
        // otherwise no scroll happens.
        binding.levelSelectorBuildings.takeIf { it.isVisible }?.smoothScrollToPosition(selectedBuildingPosition)
    }

    /**
     * A missing selected level gives -1 from indexOf, and maxOf raises it to 0.
     */
    fun getSelectedLevelPosition() = levelsAdapter?.let { adapter ->
        maxOf(adapter.levels.indexOf(adapter.selectedLevel), DEFAULT_INDEX)
    } ?: DEFAULT_INDEX

    fun setup(
        analyticsPageName: String,
        site: Site,
        onLevelSelected: (building: Building?, level: T) -> Unit,
        onSetupComplete: (() -> Unit)? = null
    ) {
        this.pageName = analyticsPageName
        this.levelSelectedListener = onLevelSelected
        // The page name and listener are stored first, so callbacks triggered during loading
        // already use them.
        presenter.loadLevels(site, onSetupComplete)
    }

    abstract fun createLevelsAdapter(
        building: Building?,
        levels: List<T>,
        onLevelSelected: (building: Building?, level: T) -> Unit): LevelsAdapter<T>

    abstract fun setUserLocation(location: GZMLocation)

    override fun setBuildings(buildings: List<Building>) {
        // With a single building the building row, label and divider keep their existing
        // visibility.
        if (buildings.size > 1) {
            binding.levelSelectorBuildings.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            buildingsAdapter = BuildingsAdapter(buildings) { presenter.onBuildingSelected(it) }
            binding.levelSelectorBuildings.adapter = buildingsAdapter
            binding.levelSelectorBuildingsLabel.isVisible = true
            binding.levelSelectorBuildings.isVisible = true
            binding.levelSelectorHeaderDivider.isVisible = true
        }
    }

    override fun setLevels(building: Building?, levels: List<T>) {
        binding.levelSelectorLevels.layoutManager = LinearLayoutManager(binding.levelSelectorLevels.context)
        // Each call replaces the adapter, and the wrapper reports the click to the presenter
        // before the caller's listener.
        levelsAdapter = createLevelsAdapter(building, levels) { selectedBuilding, level ->
            presenter.onLevelSelected(level)
            levelSelectedListener(selectedBuilding, level)
        }
        binding.levelSelectorLevels.adapter = levelsAdapter
    }

    override fun updateLevels(building: Building?, levels: List<T>) {
        // Does nothing until setLevels has created an adapter.
        levelsAdapter?.update(building, levels)
    }

    fun setSavedParkingPoi(savedParkingPoiLocation: MapLocation?) {
        levelsAdapter?.updateSavedParkingPoiLocation(savedParkingPoiLocation)
    }
}
