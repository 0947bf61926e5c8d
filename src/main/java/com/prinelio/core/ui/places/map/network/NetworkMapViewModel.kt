package com.prinelio.core.ui.places.map.network

import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.LatLng
import com.prinelio.core.data.orchestrator.PlaceSearchOrchestrator
import com.prinelio.core.data.repository.ConfigRepository
import com.prinelio.core.data.repository.LocationRepository
import com.prinelio.core.data.repository.PlacesRepository
import com.prinelio.core.model.db.place.Place
import com.prinelio.core.model.local.map.MapPosition
import com.prinelio.core.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * State of the outdoor (campus) map: where the camera goes and which buildings carry markers.
 */
@HiltViewModel
class NetworkMapViewModel @Inject constructor(
    val configRepository: ConfigRepository,
    val locationRepository: LocationRepository,
    val placeSearchOrchestrator: PlaceSearchOrchestrator,
    val placesRepository: PlacesRepository
) : BaseViewModel() {

    /**
     * What the camera follows: nothing, the user, the selected marker, or all markers (zoomed to
     * once, on the next marker update).
     */
    enum class CameraFocus {
        NONE,
        USER,
        SELECTED_MARKER,
        MARKERS
    }

    /**
     * [fromMap] is true when the marker was tapped on the map itself, which already shows it.
     */
    data class SelectedMarker(
        val latLng: LatLng,
        val zoomInOnMarker: Boolean,
        val fromMap: Boolean = false
    )

    /**
     * MapState is immutable and changes only through mapState.update with copy. update retries on
     * contention, so two concurrent changes to different fields both survive.
     */
    data class MapState(
        val latLngZoom: MapPosition.LatLngZoom? = null,
        val cameraFocus: CameraFocus = CameraFocus.NONE,
        val selectedMarker: SelectedMarker? = null
    ) {
        /**
         * Where the camera should be; null until a stored camera position or a user location is known.
         */
        val position: MapPosition?
            get() = latLngZoom
    }

    @JvmField
    val mapState = MutableStateFlow(MapState())

    /**
     * setBuildings replaces the list whole, and markerState regroups the entire list on each
     * change. For example, two places with the same coordinates give one key holding a list of
     * two.
     */
    private val buildings = MutableStateFlow<List<Place>>(emptyList())

    /**
     * The shown buildings grouped by their map position; places without one are grouped under null.
     */
    val markerState: StateFlow<Map<LatLng?, List<Place>>> = buildings
        .map { places -> places.groupBy { PlacesRepository.placeCoordinates(it) } }
        .stateInViewModel(emptyMap())

    init {
        // The stored camera position is applied first, then the camera follows the user's first fix.
        viewModelScope.launch {
            ApplyCameraPositionLambda(this@NetworkMapViewModel)(this)
            // Tracking starts only after the first step returns. If that step throws, the launch
            // ends and tracking never starts.
            LocationTrackingLambda(this@NetworkMapViewModel)(this)
        }
    }

    fun setBuildings(places: List<Place>) {
        buildings.value = places
    }

    /**
     * The map is shown again: the next marker update zooms to all markers.
     */
    fun onShowFloorSelector() {
        // Only cameraFocus changes, and latLngZoom and selectedMarker keep their values.
        mapState.update { it.copy(cameraFocus = CameraFocus.MARKERS) }
    }

    /**
     * The map is covered: a pending zoom to the markers is dropped.
     */
    fun onHideFloorSelector() {
        clearPendingAction()
    }

    fun clearPendingAction() {
        // Focus is set to NONE whatever it was, so a USER or SELECTED_MARKER focus is dropped too,
        // not only MARKERS.
        mapState.update { it.copy(cameraFocus = CameraFocus.NONE) }
    }
}
