/*
 * Handles a selection from the place search screen, picked by kind: 0 starts navigation to a route
 * preview destination, 1 shows a building on the indoor map, and any other kind switches the
 * indoor map to a floor. Each branch casts the untyped event to the type its kind expects, so a
 * mismatched event throws ClassCastException. The building and floor branches close the floor
 * selector first and act only when the fragment's map is an IndoorMapFragment.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.places

import androidx.lifecycle.viewModelScope
import com.prinelio.core.model.db.place.Building
import com.prinelio.core.model.db.place.Floor
import com.prinelio.core.model.local.map.RoutePreviewDestination
import com.prinelio.core.ui.base.BaseActivity
import com.prinelio.core.ui.indoor.IndoorBaseViewModel
import com.prinelio.core.ui.nav.StartNavViewModel
import com.prinelio.core.ui.places.map.BuildingFloorSelectorState
import com.prinelio.core.ui.places.map.indoor.IndoorMapFragment
import com.prinelio.core.ui.places.search.PlaceSearchFragment
import com.prinelio.core.ui.places.search.PlaceSearchViewModel
import app.nav.ui.DroppedPinRouteAction
import app.ui.indoor.ShowBuildingJob
import kotlinx.coroutines.launch

/**
 * Kind values other than 0 and 1 all reach the floor branch.
 */
class IndoorSelectionHandler(
    private val kind: Int,
    private val fragment: PlaceSearchFragment,
    private val viewModel: PlaceSearchViewModel,
) : (Any?) -> Any? {
    override fun invoke(event: Any?): Any? {
        when (kind) {
            0 -> {
                val destination = event as RoutePreviewDestination
                viewModel.isRefreshing = true
                // Throws if the hosting activity is not a BaseActivity.
                val startNavViewModel: StartNavViewModel = (fragment.requireActivity() as BaseActivity).startNavViewModel.value
                when (destination) {
                    is RoutePreviewDestination.PlaceDest ->
                        startNavViewModel.navigateWithDestination(destination.place)
                    is RoutePreviewDestination.PinDest -> {
                        // Pin routes run in a coroutine on the navigation view model's scope, so
                        // their lifetime follows that view model rather than this handler.
                        startNavViewModel.viewModelScope.launch {
                            DroppedPinRouteAction(
                                startNavViewModel,
                                destination.droppedPin,
                                null,
                            ).run()
                        }
                    }
                }
            }

            1 -> {
                val building = event as Building
                // The selector is closed even when no indoor map is present.
                viewModel.mutableFloorSelectorState.value = BuildingFloorSelectorState.Closed
                val indoorViewModel =
                    (fragment.mapFragment as? IndoorMapFragment)
                        ?.indoorViewModel
                if (indoorViewModel != null) {
                    indoorViewModel.viewModelScope.launch(
                        block = ShowBuildingJob(indoorViewModel, building)
                    )
                }
            }

            else -> {
                val floor = event as Floor
                viewModel.mutableFloorSelectorState.value = BuildingFloorSelectorState.Closed
                val indoorViewModel =
                    (fragment.mapFragment as? IndoorMapFragment)
                        ?.indoorViewModel
                // Without a current building the floor tap is ignored, though the selector has
                // already been closed.
                val building = indoorViewModel?.currentBuilding
                if (indoorViewModel != null && building != null) {
                    indoorViewModel.focusCameraOnUser(false)
                    // A building without a map id falls back to 0; e.g. a null building id and
                    // floor id 12 gives ShowMap(0, 12).
                    indoorViewModel.mutableMapState.value =
                        IndoorBaseViewModel.MapStateEvent.ShowMap(
                            building.mapBuildingId ?: 0,
                            floor.mapFloorId,
                        )
                }
            }
        }
        return Unit
    }
}
