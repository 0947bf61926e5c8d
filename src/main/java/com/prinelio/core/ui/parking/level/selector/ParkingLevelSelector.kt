/*
 * Shows a parking-level picker, with a horizontal row of buildings above a vertical list of the
 * chosen building's levels. setup stores the level callback and runs the presenter's load, which
 * calls back into setBuildings and then setLevels for the first building. Tapping a building logs
 * it and rebuilds the level list from the presenter's cache. Tapping a level forwards building and
 * level to the stored callback. Selection, saved-parking and nearest-level marks are pushed onto
 * the current levels adapter afterwards.
 */
package com.prinelio.core.ui.parking.level.selector

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prinelio.core.databinding.ViewLevelSelectorBinding
import com.prinelio.core.model.db.place.Building
import com.prinelio.core.model.db.place.IndoorMapLocation
import com.prinelio.core.model.db.place.Poi
import com.prinelio.core.model.db.place.Site
import com.prinelio.core.util.AnalyticsManager
import com.prinelio.core.util.display.whenLaidOut
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.runBlocking

/**
 * Simple view for selecting Site floors
 */

@AndroidEntryPoint
class ParkingLevelSelector(
    context: Context,
    attrs: AttributeSet?
) : Hilt_ParkingLevelSelector(context, attrs), ParkingLevelContract {

    companion object {
        const val DEFAULT_POSITION = 0
    }

    @Inject
    lateinit var presenter: ParkingLevelPresenter
    internal val binding: ViewLevelSelectorBinding =
        ViewLevelSelectorBinding.inflate(LayoutInflater.from(context), this, true)
    private var buildingsAdapter: BuildingLevelsAdapter? = null
    private var levelsAdapter: ParkingLevelsAdapter? = null
    /**
     * No-op until setup replaces it; the levels adapter reads it at click time, so a level tap
     * before setup does nothing.
     */
    private var levelSelectedCallback: (Building, Poi) -> Unit = { _, _ -> }


    init {
        binding.levelsRecycler.whenLaidOut {
            binding.levelsRecycler.apply {
                clipToOutline = true
            }
        }

        with(binding) {
            selectorTitle.text = context.getString(2131821290)
        }

        // Attaching lets the presenter drive this view through the contract methods below.
        presenter.attach(this)
    }

    override fun onBuildingSelected(mapBuildingId: Int?) {
        AnalyticsManager.trackEvent(
            "LevelBuildingSelected", mapOf(
                "mapBuildingId" to (mapBuildingId ?: -1)
            )
        )
    }

    override fun updateLevels(selectedBuilding: Building?, levels: List<Poi>) {
        // Does nothing before setLevels has created an adapter, and skips the full rebind when
        // building and levels equal the current ones.
        if (levelsAdapter?.building != selectedBuilding || levelsAdapter?.levels != levels) {
            levelsAdapter?.apply {
                this.levels = levels
                this.building = selectedBuilding
                notifyDataSetChanged()
            }
        }
    }

    override fun onLevelSelected(mapBuildingId: Int?, mapFloorId: Int?) {
        AnalyticsManager.trackEvent(
            "LevelSelected", mapOf(
                "mapBuildingId" to (mapBuildingId ?: -1),
                "mapFloorId" to (mapFloorId ?: -1)
            )
        )
    }

    /* Contract */
    override fun setBuildings(buildings: List<Building>) {
        // With zero or one building no adapter is made and the building row keeps its layout
        // visibility, so only the level list is usable.
        if (buildings.size <= 1){
            return
        }

        binding.levelSelectorBuildings.apply {
            layoutManager = LinearLayoutManager(this@ParkingLevelSelector.context, RecyclerView.HORIZONTAL, false)
            // The click sends analytics and shows the levels of the tapped building.
            buildingsAdapter = BuildingLevelsAdapter(buildings) { building, _ ->
                onBuildingSelected(building?.id)
                building?.let { setSelected(it) }
            }
            buildingsAdapter.apply {
                adapter = this
            }
        }

        with(binding) {
            levelSelectorBuildingsLabel.visibility = View.VISIBLE
            levelSelectorBuildings.visibility = View.VISIBLE
            levelSelectorHeaderDivider.visibility = View.VISIBLE
        }
    }

    /**
     * Each call builds a fresh adapter, so the selected, saved and nearest marks start empty and
     * must be set again afterwards.
     */
    override fun setLevels(selectedBuilding: Building?, levels: List<Poi>) {
        binding.levelsRecycler.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            levelsAdapter = ParkingLevelsAdapter(
                selectedBuilding, levels
            ) { building, level ->
                levelSelectedCallback(building, level)
            }
            levelsAdapter.also {
                adapter = it
            }
        }
    }

    fun setup(site: Site, onLevelSelected: (Building, Poi) -> Unit) {
        // Store the callback to use when a level is selected
        levelSelectedCallback = onLevelSelected

        presenter.site = site
        // Blocks the calling thread until the presenter has loaded the site and pushed the
        // buildings and the first building's levels.
        runBlocking {
            presenter.setSite(site)
        }
    }

    fun setSelectedPosition(position: Int) {
        levelsAdapter?.apply {
            // position must index the current levels; the selection is stored as that Poi and
            // matched by id when rows bind.
            selectedPoi = levels[position]
            notifyDataSetChanged()
        }
    }

    fun setSavedParkingPoi(savedParkingPoiLocation: IndoorMapLocation?) {
        levelsAdapter?.apply {
            // Equal values return early to avoid rebinding the whole list; before setLevels there
            // is no adapter and nothing happens.
            if (savedParkingPoi == savedParkingPoiLocation) {
                return
            }

            savedParkingPoi = savedParkingPoiLocation
            notifyDataSetChanged()
        }
    }

    fun setNearestParkingPoi(parkingPoi: Poi?) {
        levelsAdapter?.apply {
            if (nearestParkingPoi == parkingPoi){
                return
            }
            nearestParkingPoi = parkingPoi
            notifyDataSetChanged()
        }
    }

    /** Shows the levels of [building]. */
    fun setSelected(building: Building) {
        // Levels come from the presenter's cache filled by setSite; a building not in it gets an
        // empty list.
        setLevels(building, presenter.levelsOf(building))
    }

    /** Runs [onClose] when the selector is swiped down. */
    fun enableSwipeToClose(onClose: () -> Unit) {
        val detector = android.view.GestureDetector(context, SwipeDownToCloseListener(onClose))
        // Replaces any earlier touch listener on this view and reports the gesture detector's
        // result as the event being consumed or not.
        setOnTouchListener { _, event -> detector.onTouchEvent(event) }
    }
}
