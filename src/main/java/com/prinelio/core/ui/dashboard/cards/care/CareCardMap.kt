/*
 * Shows care markers on a map and, once the map has loaded, animates the camera to fit the current
 * location and its nearest markers. The camera starts on the current location, or on the fallback
 * point without one. Clicks go straight to the callbacks.
 */
package com.prinelio.core.ui.dashboard.cards.care

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LocalPinnableContainer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp

import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.maps.android.SphericalUtil
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.MarkerState
import com.google.maps.android.compose.rememberCameraPositionState
import com.prinelio.core.model.local.map.CareGroupIconData
import com.prinelio.core.model.local.map.CareMarkerData
import com.prinelio.core.ui.widget.rememberMelreTraIcons
import com.prinelio.core.ui.widget.map.CustomGoogleMap
import com.prinelio.core.util.log.LogManager

@Composable
fun CareCardMap(
    modifier: Modifier = Modifier,
    currentLatLng: LatLng?,
    fallbackLatLng: LatLng,
    careGroupIconData: List<CareGroupIconData>,
    markerData: List<CareMarkerData>,
    maxBoundsMarkers: Int,
    showFullMap: Boolean,
    onMapClick: () -> Unit,
    onMarkerClick: (CareMarkerData) -> Unit,
) {
    val pinnableContainer = LocalPinnableContainer.current
    // Pins once per container, asking an enclosing lazy layout to keep this item composed while it
    // is off screen.
    remember(pinnableContainer) { pinnableContainer?.pin() }
    val context = LocalContext.current
    val hasLocation = currentLatLng != null
    val markerPositions = remember(markerData) { markerData.map { it.position } }
    // Bounds around the current location and its nearest markers
    val cameraUpdate: CameraUpdate? = remember(hasLocation, currentLatLng, markerPositions, maxBoundsMarkers) {
        if (currentLatLng != null) {
            try {
                val builder = LatLngBounds.Builder()
                builder.include(currentLatLng)
                // Markers are sorted by distance from currentLatLng, and the closest
                // maxBoundsMarkers are kept. For example, with 5 markers and a limit of 2, the
                // bounds cover the location and its 2 nearest markers. A negative limit makes take
                // throw, which lands in the catch.
                markerPositions
                    .sortedBy { SphericalUtil.computeDistanceBetween(currentLatLng, it) }
                    .take(maxBoundsMarkers)
                    .forEach { builder.include(it) }
                // The second argument is the padding in pixels between the bounds and the map
                // edges.
                CameraUpdateFactory.newLatLngBounds(
                    builder.build(),
                    context.resources.getDimensionPixelSize(2131165784),
                )
            } catch (e: Exception) {
                // Failures are reported and yield null, so the camera does not move.
                LogManager.reportHandledException(e)
                null
            }
        } else {
            null
        }
    }
    // This is only the initial position; later location changes move the camera only through
    // cameraUpdate.
    val cameraPositionState = rememberCameraPositionState {
        position = CameraPosition.Builder().target(currentLatLng ?: fallbackLatLng).build()
    }
    val isMapLoaded = remember { mutableStateOf(false) }
    // The effect reruns when loading finishes or cameraUpdate changes, so the latest fit is
    // applied once the map can animate.
    LaunchedEffect(isMapLoaded.value, cameraUpdate) {
        if (isMapLoaded.value && cameraUpdate != null) {
            cameraPositionState.animate(cameraUpdate)
        }
    }
    val markerIcons = rememberMelreTraIcons(careGroupIconData)
    val contentPadding = PaddingValues(
        top = dimensionResource(2131165785),
        end = (if (showFullMap) 72 else null)?.dp ?: 0.dp,
    )
    CustomGoogleMap(
        modifier,
        contentPadding,
        cameraPositionState,
        false,
        { onMapClick() },
        null,
        { isMapLoaded.value = true },
    ) {
        // The icon key is the single distinct icon URL across the marker's places; zero or several
        // distinct URLs give a null key. A null icon draws the default pin. Returning true from
        // onClick consumes the click.
        markerData.forEach { marker ->
            Marker(
                state = MarkerState(marker.position),
                icon = markerIcons.value[marker.places.flatMap { it.careGroupIconUrls }.distinct().singleOrNull()]?.let { BitmapDescriptorFactory.fromBitmap(it.bitmap) },
                onClick = {
                    onMarkerClick(marker)
                    true
                },
            )
        }
    }
}
