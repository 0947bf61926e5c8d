/*
 * Renders a Google Map in Compose and draws single markers on it. CustomGoogleMap is a thin
 * wrapper that passes its arguments to GoogleMapContent with input enabled and delays the load
 * callback. GoogleMapContent sets up the map's options, properties and gesture settings, and sends
 * map taps and my-location taps to one coordinate callback. MapMarkerItem builds each marker's
 * icon through the MapMarkerManager from the Hilt entry point and keeps the marker's position in
 * step with its data.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:JvmName("CustomGoogleMapKt")
package com.prinelio.core.ui.widget.map

import android.location.Location
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import com.google.android.gms.maps.GoogleMapOptions
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraMoveStartedReason
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.rememberMarkerState
import com.prinelio.core.app.di.getEntryPoint
import com.prinelio.core.model.local.map.GoogleMapMarkerIcon
import com.prinelio.core.model.local.map.MapMarker
import com.prinelio.core.ui.places.map.network.MapMarkerManager
import com.prinelio.core.util.hasLocationPermission

@Composable
fun CustomGoogleMap(
    modifier: Modifier,
    contentPadding: PaddingValues,
    cameraPositionState: CameraPositionState,
    onMapLoaded: () -> Unit,
    onCameraChange: (LatLng) -> Unit,
    content: @Composable () -> Unit
) {
    val context = LocalView.current
    val updateMarkersOnCameraIdle = remember { mutableStateOf(false) }
    val effectivePadding = contentPadding

    val mapLoaded = onMapLoaded

    val localOnCameraChange = onCameraChange
    // The onMapLoaded passed on here wraps the caller's callback in View.post, so the caller's
    // code runs later from the UI thread's message queue and not inside the map's own load
    // callback.
    GoogleMapContent(
        modifier = modifier,
        contentPadding = effectivePadding,
        cameraPositionState = cameraPositionState,
        enabled = true,
        onCameraChange = localOnCameraChange,
        onMapLoaded = { context.post { mapLoaded() } },
        content = content
    )

    // Runs again each time the reason the camera started moving changes, and raises the flag only
    // when that reason is a user gesture.
    LaunchedEffect(cameraPositionState.cameraMoveStartedReason) {
        if (cameraPositionState.cameraMoveStartedReason == CameraMoveStartedReason.GESTURE) {
            updateMarkersOnCameraIdle.value = true
        }
    }
}

/**
 * The enabled flag switches zoom controls, scrolling and zoom gestures together, while tilt
 * gestures stay off in every case. Unless a caller passes its own onMapClick, a tap on the map
 * gives a LatLng and a tap on the my-location dot gives a Location turned into a LatLng, and both
 * reach onCameraChange.
 */
@Composable
fun GoogleMapContent(
    modifier: Modifier,
    contentPadding: PaddingValues,
    cameraPositionState: CameraPositionState,
    enabled: Boolean,
    onCameraChange: (LatLng) -> Unit,
    onMapClick: (Location) -> Unit = remember(onCameraChange) {
        { location: Location ->
            onCameraChange(LatLng(location.latitude, location.longitude))
        }
    },
    onMapLoaded: () -> Unit,
    content: @Composable () -> Unit
) {
    // This string resource becomes the map ID in GoogleMapOptions. Keying the remembered factory
    // on it rebuilds the options only when the string changes.
    val onMyLocationBtnClick = stringResource(2131821114)
    val context = LocalContext.current

    // Location permission is checked once, when this is first composed. The result is kept across
    // recompositions and turns on the my-location layer.
    val mapPropertiesState = remember {
        mutableStateOf(
            MapProperties(isMyLocationEnabled = hasLocationPermission(context))
        )
    }
    val mapProperties = mapPropertiesState.value

    GoogleMap(
        modifier = modifier.fillMaxSize(),
        mergeDescendants = true,
        cameraPositionState = cameraPositionState,
        googleMapOptionsFactory = remember(onMyLocationBtnClick) {
            { GoogleMapOptions().mapId(onMyLocationBtnClick) }
        },
        properties = mapProperties,
        uiSettings =
        MapUiSettings(
            zoomControlsEnabled = enabled,
            scrollGesturesEnabled = enabled,
            tiltGesturesEnabled = false,
            zoomGesturesEnabled = enabled
        ),
        onMapClick = onCameraChange,
        onMapLoaded = onMapLoaded,
        onMyLocationClick = onMapClick,
        contentPadding = contentPadding,
        content = content,
    )
}

@Composable
fun MapMarkerItem(data: MapMarker, onMarkerClick: (com.google.android.gms.maps.model.Marker) -> Boolean) {
    // MapMarkerItem is not injected, so the manager comes from the singleton Hilt component
    // through the context's entry point.
    val markerManager: MapMarkerManager =
        LocalContext.current.getEntryPoint(CustomMapEntryPoint::class).getMapMarkerManager()

    val innerIcon = data.innerIcon
    val count = data.count
    // The names change on the way in: innerIcon is passed as minutesType and count as waitTime.
    val googleMapMarkerIcon: GoogleMapMarkerIcon =
        markerManager.createMarkerIcon(
            type = data.type,
            minutesType = innerIcon,
            waitTime = count,
            isSelected = data.isSelected,
            waitTimeMins = data.waitMins
        )

    // Marker anchors are fractions of the icon image. A y of 1 puts the icon's bottom edge on the
    // position, so an anchorU of 0.5 pins its bottom centre there.
    val anchor0To1 = Offset(googleMapMarkerIcon.anchorU, 1f)
    val clickCallback =
        onMarkerClick

    // rememberMarkerState takes the position only when first created. The keyed effect below moves
    // the same marker whenever data.position changes.
    val markerState = rememberMarkerState(position = data.position)
    LaunchedEffect(data.position) {
        markerState.position = data.position
    }

    Marker(
        state = markerState,
        anchor = anchor0To1,
        icon = googleMapMarkerIcon.bitmapDescriptor,
        onClick = clickCallback
    )
}
