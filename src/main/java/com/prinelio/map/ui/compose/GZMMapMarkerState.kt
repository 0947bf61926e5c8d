package com.prinelio.map.ui.compose

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.toArgb
import com.prinelio.map.GZMCustomPoiInfo
import com.prinelio.map.GZMDefaultLabelSettingsName
import com.prinelio.map.GZMFloorMapId
import com.prinelio.map.GZMLabelInfo
import com.prinelio.map.GZMMapMarkerSelection
import com.prinelio.map.GZMMapPoint
import com.prinelio.map.GZMMapViewNative
import com.prinelio.map.GZMPlaceMapId

/**
 * Markers of an indoor map (see [rememberMapMarkerState]): the keyed markers (POIs, landmarks,
 * dropped pins, custom POIs), the parking marker and the selection. Changes are pushed to the
 * bound map; the map reports selections back through [rawSelection].
 */
class GZMMapMarkerState : GZMMapBaseState() {

    override val name: String
        get() = "GZMMapMarkerState"

    /** The map view this state is bound to, or null. */
    var map: GZMMapViewNative?
        get() = getMapState()
        set(value) = setMap(value)

    /**
     * Markers live in snapshot state so Compose readers see changes whether or not a map is bound.
     */
    private val keyedState = mutableStateOf<List<GZMMapMarker.Keyed>>(emptyList())
    private val parkingState = mutableStateOf<GZMMapMarker.Parking?>(null)

    /** POI, landmark, dropped-pin and custom markers. Setting the list updates the map. */
    var keyedMapMarkers: List<GZMMapMarker.Keyed>
        get() = keyedState.value
        set(value) {
            keyedState.value = value
            // With no map bound only the state changes; onMapAttached pushes it later.
            map?.let { syncKeyedMarkers(it) }
        }

    /** The parking marker, or null to hide it. Setting it updates the map. */
    var parkingMarker: GZMMapMarker.Parking?
        get() = parkingState.value
        set(value) {
            parkingState.value = value
            map?.let { syncParkingMarker(it) }
        }

    /** The selection as the map last reported it; setting it does not touch the map. */
    var rawSelection: GZMMapMarkerSelection? by mutableStateOf(null)

    /** The selected marker. Setting it selects that marker on the map. */
    var selection: GZMMapMarkerSelection?
        get() = rawSelection
        set(value) {
            rawSelection = value
            map?.let { syncSelection(it) }
        }

    /** The floor map the map treats as primary, once loaded. */
    var primaryMap: GZMFloorMapId? by mutableStateOf(null)

    /** The map point at the camera's center, as the map last reported it. */
    var cameraTarget: GZMMapPoint? by mutableStateOf(null)

    /** Custom POIs currently placed on the bound map. */
    private var placedCustomPois: Set<GZMPlaceMapId> = emptySet()

    /**
     * Goes through selection, so a bound map also selects the parking marker.
     */
    fun selectParking() {
        selection = GZMMapMarkerSelection.Parking
    }

    /** A floor map finished loading: its markers are placed again. */
    fun onMapLoaded(mapId: GZMFloorMapId) {
        // All keyed markers are synced again, whichever floor map finished loading.
        map?.let { syncKeyedMarkers(it) }
    }

    /** The label the map draws for a marker; unknown keys get an invisible label. */
    fun getLabelInfo(poiMapId: GZMPlaceMapId): GZMLabelInfo {
        // The first marker with that id wins; duplicate ids after it are never labelled.
        val marker = keyedMapMarkers.find { it.id == poiMapId }
            ?: return GZMLabelInfo(false, 0, "", "", GZMLabelInfo.LABELTYPE_NONE)
        return when (marker) {
            is GZMMapMarker.Landmark -> GZMLabelInfo(
                true, marker.priority, marker.name, marker.name, marker.iconFile, GZMLabelInfo.LABELTYPE_LANDMARK,
                GZMDefaultLabelSettingsName.LANDMARK_LABEL.ordinal,
            )
            is GZMMapMarker.DroppedPin -> GZMLabelInfo(
                true, marker.priority, marker.name, marker.name, null, GZMLabelInfo.LABELTYPE_POI,
                GZMDefaultLabelSettingsName.DROPPED_PIN.ordinal,
            )
            else -> GZMLabelInfo(
                true, marker.priority, marker.name, marker.name, null, GZMLabelInfo.LABELTYPE_POI,
                GZMDefaultLabelSettingsName.POI_LABEL_PIN.ordinal,
            )
        }
    }

    override fun onMapAttached(map: GZMMapViewNative?) {
        if (map == null) {
            // Forgetting what was placed means the next bound map gets every custom POI added and
            // none removed.
            placedCustomPois = emptySet()
            return
        }
        // Markers and parking are placed before the selection, so a selection refers to markers
        // already on the map.
        syncKeyedMarkers(map)
        syncParkingMarker(map)
        syncSelection(map)
    }

    private fun syncKeyedMarkers(map: GZMMapViewNative) {
        // Only dropped pins and custom markers become custom POIs; other keyed markers get their
        // labels through getLabelInfo.
        val wanted = keyedMapMarkers.mapNotNull { marker ->
            when (marker) {
                is GZMMapMarker.DroppedPin ->
                    GZMCustomPoiInfo(marker.id, marker.xy, GZMDefaultLabelSettingsName.DROPPED_PIN.ordinal)
                is GZMMapMarker.Custom ->
                    GZMCustomPoiInfo(marker.id, marker.xy, GZMDefaultLabelSettingsName.POI_LABEL_DOT.ordinal)
                else -> null
            }
        }
        val wantedIds = wanted.map { it.id }.toSet()
        (placedCustomPois - wantedIds).forEach { map.removeCustomPoi(it) }
        wanted.forEach { map.addCustomPoi(it) }
        placedCustomPois = wantedIds
        // Labels are refreshed after every sync so changed names and priorities are drawn.
        map.refreshPoiLabels()
    }

    private fun syncParkingMarker(map: GZMMapViewNative) {
        val marker = parkingMarker
        val point = marker?.mapPoint
        // The marker is shown only when it has a map point; a marker without one is hidden like a
        // null marker.
        if (marker != null && point != null) {
            map.setParkingMarkerIconColors(marker.color.toArgb(), marker.colorSelected.toArgb())
            map.showParkingMarker(point)
        } else {
            map.hideParkingMarker()
        }
    }

    private fun syncSelection(map: GZMMapViewNative) {
        when (val selected = rawSelection) {
            is GZMMapMarkerSelection.Keyed -> map.selectPoi(selected.markerKey, false)
            GZMMapMarkerSelection.Parking -> map.selectParkingMarker(true)
            // A null selection turns the parking selection off.
            null -> map.selectParkingMarker(false)
        }
    }

    companion object {
        @JvmStatic
        fun save(scope: SaverScope, state: GZMMapMarkerState): GZMMapMarkerStateComponentParcelizer =
            GZMMapMarkerStateComponentParcelizer(state.keyedMapMarkers, state.parkingMarker, state.rawSelection)

        @JvmStatic
        fun restore(saved: GZMMapMarkerStateComponentParcelizer): GZMMapMarkerState =
            GZMMapMarkerState().apply {
                // No map is bound yet, so these setters only fill the state.
                keyedMapMarkers = saved.keyedMapMarkers
                parkingMarker = saved.parkingMarker
                rawSelection = saved.selection
            }

        /** Saves markers and selection; the map binding is not saved. */
        @JvmStatic
        val saver: Saver<GZMMapMarkerState, GZMMapMarkerStateComponentParcelizer> = Saver(
            save = { state -> save(this, state) },
            restore = { saved -> restore(saved) },
        )
    }
}
