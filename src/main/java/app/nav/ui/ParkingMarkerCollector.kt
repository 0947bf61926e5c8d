/*
 * Flow collector for parking marker data: each emission first resets the view model's mutable
 * parking marker to null, then shows the emitted marker.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.nav.ui

import com.prinelio.core.ui.indoor.IndoorBaseViewModel
import com.prinelio.core.ui.nav.IndoorNavFragment
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/**
 * Updates the current parking marker location on the map.
 */
fun IndoorNavFragment.collectParking() =
	FlowCollector<IndoorBaseViewModel.ParkingMarkerData?> { data ->
		viewModelLazy.value.mutableParkingMarker.update { null }
		// Null data, or no map window fragment, draws nothing.
		data?.let { vm ->
			indoorFragmentHelper.mapWindowFragment?.showParkingMarkerAt(
				vm.mapBuildingId,
				vm.mapFloorId,
				vm.point,
				vm.selected,
			)
		}
	}
