/*
 * Shows parking areas as a selectable level list of Poi entries, building its own
 * ParkingLevelPresenter from the app component and attaching itself as the presenter's view.
 * createLevelsAdapter supplies a ParkingLevelsAdapter, which parkingAdapter reads back out of
 * levelsAdapter. The setters change the nearest or selected entry on that adapter and then redraw
 * the whole list. A location update looks up the nearest parking Poi on the presenter's uiScope
 * and hands the result back through setNearestParkingPoi.
 */
package com.prinelio.client.ui.parking.parking

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import com.prinelio.client.app.GZApplication
import com.prinelio.client.data.model.db.place.Building
import com.prinelio.client.data.model.db.place.Poi
import com.prinelio.client.ui.map.panel.level.base.BaseLevelSelector
import com.prinelio.ips.GZMLocation
import base.app.core.ui.map.level.LevelsAdapter
import base.app.core.ui.map.level.ParkingLevelsAdapter
import base.app.core.ui.parking.level.ParkingSelectorView
import base.app.core.inject.component.AppComponent
import base.app.core.databinding.ViewParkingLevelsBinding
import kotlinx.coroutines.launch
import org.unchealthcare.go.R
import kotlin.jvm.JvmOverloads

class ParkingLevelSelector @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) :
    BaseLevelSelector<Poi>(context, attrs, defStyleAttr), ParkingSelectorView {
    override lateinit var presenter: ParkingLevelPresenter

    init {
        val appComponent = GZApplication.appComponent as AppComponent
        presenter = ParkingLevelPresenter(
            appComponent.placesRepositoryProvider.get(),
            appComponent.routingRepositoryProvider.get()
        )
        binding = ViewParkingLevelsBinding.inflate(LayoutInflater.from(context), this, true)

        // Stretch the list over the bottom inset and pad its content above it
        val recyclerView = binding.recyclerView
        // The fixed list height is grown by the bottom inset and the same amount is added as
        // padding, so content stays clear of the inset; for example 200px plus a 48px inset gives
        // 248px of height with 48px of bottom padding.
        recyclerView.applyWindowInsets { _, bottomInset, _ ->
            recyclerView.updateLayoutParams<ConstraintLayout.LayoutParams> {
                height = context.resources.getDimensionPixelSize(R.dimen.map_levels_height) + bottomInset
            }
            recyclerView.updatePadding(bottom = bottomInset)
        }

        with(binding) {
            title.text = context.getString(R.string.parking_areas)
        }

        // Attached last, so the presenter gets a view whose binding and title are already set.
        presenter.attachView(this)
    }

    override fun createLevelsAdapter(
        building: Building?,
        levels: List<Poi>,
        onLevelSelected: (Poi?, Int) -> Unit
    ): LevelsAdapter<Poi> {
        return ParkingLevelsAdapter(building, levels, onLevelSelected)
    }

    /**
     * Null until an adapter exists or when it is another type, which makes the setters below do
     * nothing.
     */
    val parkingAdapter: ParkingLevelsAdapter?
        get() = this.levelsAdapter as? ParkingLevelsAdapter

    override fun setNearestParkingPoi(parkingPoi: Poi?) {
        // Skips the full redraw when the nearest entry is equal to the one already set.
        parkingAdapter?.takeIf { it.nearestParkingPoi != parkingPoi }?.apply {
            nearestParkingPoi = parkingPoi
            notifyDataSetChanged()
        }
    }

    fun setSelectedParkingPoi(parkingPoi: Poi?) {
        parkingAdapter?.apply {
            selectedParkingPoi = parkingPoi
            notifyDataSetChanged()
        }
    }

    /**
     * position must be a valid index into levels, or the lookup throws.
     */
    fun setSelectedPosition(position: Int) {
        parkingAdapter?.apply {
            this.selectedParkingPoi = this.levels[position]
            notifyDataSetChanged()
        }
    }

    override fun setUserLocation(location: GZMLocation) {
        // The result goes through the presenter's view, which is this selector once attached, and
        // is dropped if that view is not a ParkingSelectorView.
        presenter.uiScope.launch {
            val nearestParkingPoi = presenter.placesRepository.findNearestParkingPoi(location)
            (presenter.view as? ParkingSelectorView)?.setNearestParkingPoi(nearestParkingPoi)
        }
    }
}
