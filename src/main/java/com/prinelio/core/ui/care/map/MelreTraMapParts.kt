package com.prinelio.core.ui.care.map

import androidx.compose.runtime.Composable
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.prinelio.core.app.constants.MapConstants
import com.prinelio.core.model.local.map.CareMarkerData
import com.prinelio.core.model.local.map.MapMarkerInnerIcon
import com.prinelio.core.model.local.map.MapPosition
import com.prinelio.core.ui.widget.map.MapMarkerItem
import com.prinelio.core.util.map.toLatLngBounds

/**
 * The camera the care map starts with: the position's point (at its zoom, else the map's start
 * zoom), or the middle of its points. Later positions move the camera through toCameraUpdate.
 */
internal fun MapPosition.toCameraPosition(): CameraPosition = when (this) {
    is MapPosition.LatLngZoom -> CameraPosition.fromLatLngZoom(latLng, zoom ?: 11f)
    is MapPosition.Bounded ->
        CameraPosition.fromLatLngZoom(points.toLatLngBounds()?.center ?: MapConstants.DEFAULT_LOCATION, 11f)
}

/**
 * One map marker for each care marker. The inner icon is the care group icon when all places of the
 * marker share one icon url, none otherwise; a click hands on the marker's position.
 */
@Composable
fun MelreTraMarkers(
    markers: List<CareMarkerData>,
    onMarkerClick: (LatLng) -> Unit,
    icons: Map<String, MapMarkerInnerIcon?>
) {
    // distinct and singleOrNull give null when the places have no icon url or several different
    // ones, and the same url repeated still counts as one. Null, or a url missing from icons,
    // means no inner icon.
    markers.forEach { marker ->
        val iconUrl = marker.places.flatMap { it.careGroupIconUrls }.distinct().singleOrNull()
        MapMarkerItem(marker.toMapMarker(icons[iconUrl])) {
            onMarkerClick(it.position)
            false
        }
    }
}
