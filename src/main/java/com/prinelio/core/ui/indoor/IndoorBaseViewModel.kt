/*
 * Holds map state shared by indoor screens. Each piece is a public mutable flow with a read-only
 * view: current place, camera focus, selected place, pending marker selection and parking marker,
 * all starting null. Pcap settings come from the repository's flow as a state flow, and
 * isPcapRestartForced reads its current snapshot. Nested types describe camera targets, marker
 * selections and map display requests.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.prinelio.core.ui.indoor

import androidx.lifecycle.viewModelScope

import com.prinelio.core.data.repository.PcapsRepository
import com.prinelio.core.model.db.place.Place
import com.prinelio.core.model.local.map.Point
import com.prinelio.core.model.store.PcapSettings
import com.prinelio.core.ui.base.BaseViewModel

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

abstract class IndoorBaseViewModel(val pcapsRepository: PcapsRepository) : BaseViewModel() {

  /**
   * Reads null until the repository emits, so checks on it must handle missing settings.
   */
  val pcapSettings: StateFlow<PcapSettings?> = pcapsRepository
      .settingsFlow
      .stateInViewModel(
        initialValue = null
      )

  val mutablePlace = MutableStateFlow<Place?>(null)
  val place = mutablePlace.asStateFlow()

  val mutableCameraFocus = MutableStateFlow<CameraFocus?>(null)
  val cameraFocus = mutableCameraFocus.asStateFlow()

  val mutableSelectedPlace = MutableStateFlow<Place?>(null)
  val selectedPlace = mutableSelectedPlace.asStateFlow()

  val mutableSelectMarker = MutableStateFlow<SelectMarkerEvent?>(null)
  val selectMarker = mutableSelectMarker.asStateFlow()

  val mutableParkingMarker = MutableStateFlow<ParkingMarkerData?>(null)
  val parkingMarker = mutableParkingMarker.asStateFlow()

  /**
   * Selects the given place unless it is already the selected one
   *
   * @param selectedPlace Place that the user has selected
   */
  fun selectPlace(selectedPlace: Place) {
    // Equality decides the skip, so an equal place triggers no update. The check runs at once, but
    // the write runs in a coroutine on viewModelScope.
    if (selectedPlace != mutableSelectedPlace.value) {
      viewModelScope.launch {
        mutableSelectedPlace.value = selectedPlace
      }
    }
  }

  fun isPcapRestartForced(): Boolean {
    val settings = pcapSettings.value
    // True only when settings are loaded, path capture and IPS are both off, and forced restart is
    // on. For example, null settings give false, and IPS on gives false.
    return settings != null && !settings.isPathCaptureEnabled && !settings.isIpsEnabled && settings.isForcePcapRestartEnabled
  }

  /**
   * Unlike the two hierarchies below, its constructor is not private, so subclasses can be
   * declared outside this class.
   */
  abstract class CameraFocus {
    data object None : CameraFocus()

    data object User : CameraFocus()
    data class NavStep(val navStepIndex: Int) : CameraFocus()
    data object RoutePreview : CameraFocus()
    data object Parking : CameraFocus()
  }

  /**
   * followCamera is false unless the caller sets it.
   */
  data class ParkingMarkerData(val mapBuildingId: Int, val mapFloorId: Int, val point: Point, val selected: Boolean, val followCamera: Boolean = false)

  abstract class SelectMarkerEvent private constructor() {
    data class Poi(val mapBuildingId: Int, val mapFloorId: Int, val mapKey: String) : SelectMarkerEvent()

    data object Parking : SelectMarkerEvent()
  }

  abstract class MapStateEvent private constructor() {
    /**
     * Centers the map without animation unless told otherwise.
     */
    data class ShowMap(val mapBuildingId: Int, val mapFloorId: Int, val centerMap: Boolean = true, val animate: Boolean = false) : MapStateEvent()

    data class ShowMapAtPoi(val mapBuildingId: Int, val mapFloorId: Int, val mapKey: String, val animate: Boolean = false) : MapStateEvent()

    data class ShowMapAtXY(val mapBuildingId: Int, val mapFloorId: Int, val point: Point, val animate: Boolean = false) : MapStateEvent()
  }
}
