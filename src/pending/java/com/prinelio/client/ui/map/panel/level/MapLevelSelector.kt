/*
 * Shows the map's building and floor picker and marks the floor the user is on. In init the view
 * builds its own presenter from the application component, inflates its binding and attaches
 * itself, so both are set before any other call. selectLevel and setUserLocation write state into
 * the MapLevelsAdapter and redraw it only when a value changed. A location fix is checked against
 * the presenter's site before its ids are passed on.
 */
package com.prinelio.client.ui.map.panel.level

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import com.google.android.material.animation.AnimatorSetCompat
import com.prinelio.client.app.GZApplication
import com.prinelio.client.data.model.db.place.Building
import com.prinelio.client.data.model.db.place.Floor
import com.prinelio.client.ui.map.panel.level.base.BaseLevelSelector
import com.prinelio.ips.GZMLocation

import org.unchealthcare.go.R

import shared.client.app.ui.map.levels.LevelsAdapter
import shared.client.app.ui.map.levels.MapLevelsAdapter
import shared.client.app.ui.map.panel.location.UserLocationListener
import shared.client.app.di.component.AppComponent
import shared.client.app.databinding.ViewParkingLevelsBinding

class MapLevelSelector @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : BaseLevelSelector<Floor>(context, attrs, defStyleAttr), UserLocationListener {
    override lateinit var presenter: MapLevelPresenter

    init {
        presenter = MapLevelPresenter((GZApplication.component() as AppComponent).placesRepositoryProvider.get())
        binding = ViewParkingLevelsBinding.inflate(LayoutInflater.from(context), this, true)
        // The trailing 15 is the mask of defaulted arguments.
        AnimatorSetCompat.b0(binding.levelSelectorContainer, null, false, false, null, 15)
        binding.title.text = context.getString(R.string.maps)
        // Attaching comes last, so the binding is already set when the presenter holds this view.
        presenter.attachView(this)
    }

    override fun createLevelsAdapter(
        building: Building?,
        levels: List<Floor>,
        onLevelSelected: (Building?, Floor) -> Unit
    ): LevelsAdapter<Floor> = MapLevelsAdapter(
        building,
        levels,
        onLevelSelected
    )

    fun selectLevel(
        building: Building,
        level: Floor?,
        scroll: Boolean
    ) {
        // The building is selected even when the adapter is not a MapLevelsAdapter or nothing
        // changed.
        selectBuilding(building)
        (levelsAdapter as? MapLevelsAdapter)?.let { adapter ->
            if (level != adapter.selectedLevel || building != adapter.building) {
                adapter.selectedLevel = level
                adapter.building = building
                adapter.notifyDataSetChanged()
            }
        }
        if (scroll) {
            // The scroll happens whether or not the adapter was updated, using the base selector's
            // selectedLevelPosition.
            binding.levelsRecycler.scrollToPosition(selectedLevelPosition)
        }
    }

    /**
     * Comparing with the adapter's stored ids means repeated fixes on the same floor cause no
     * redraw.
     */
    override fun setUserLocation(
        buildingId: Int?,
        floorId: Int?
    ) {
        (levelsAdapter as? MapLevelsAdapter)?.let { adapter ->
            if (floorId != adapter.userFloorId ||
                buildingId != adapter.userBuildingId
            ) {
                adapter.userBuildingId = buildingId
                adapter.userFloorId = floorId
                adapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * A fix counts only when validIPS is set and its siteId equals the presenter site's mapSiteId:
     * with siteId 4 and mapSiteId 4 the ids pass through, with mapSiteId 5 both are sent as null,
     * which resets the adapter's user ids. The result goes to the presenter's attached view; when
     * that is this selector, the two-id overload above applies it.
     */
    override fun setUserLocation(location: GZMLocation) {
        val validIps = location?.let { location ->
            location.validIPS && (location.siteId == presenter.site?.mapSiteId)
        } ?: false
        (presenter.view as UserLocationListener?)?.setUserLocation(
            buildingId = if (validIps && location != null) location.buildingId else null,
            floorId = if (validIps && location != null) location.floorId else null
        )
    }
}
