/*
 * Builds the complete marker list for the indoor map from IndoorMapData and stores it on the
 * marker state in one assignment. Map labels become POI or landmark markers depending on their
 * type. Dropped pins become dropped-pin markers. Both kinds take their colours from ConnectColors.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.parking

import com.prinelio.core.platform.ui.theme.ConnectColors
import com.prinelio.core.ui.indoor.IndoorMapData
import com.prinelio.map.GZMPlaceMapId
import com.prinelio.map.GZMPoint
import com.prinelio.map.ui.compose.GZMMapMarker
import com.prinelio.map.ui.compose.GZMMapMarkerState
import com.prinelio.map.ui.compose.GZMPoiMarkerStyle
import minified.kotlin.text.StringsKt

private suspend fun MapMarkersBuilder(
    markerState: GZMMapMarkerState,
    mapData: IndoorMapData,
    connectColors: ConnectColors,
) {
    val mapLabelMarkers = mapData.mapLabels.mapNotNull { label ->
        val placeMapId = label.mapLocation?.toGZMPlaceMapId() ?: return@mapNotNull null
        when(label.type) {
            1 -> {
                GZMMapMarker.Poi(
                    location = placeMapId,
                    name = label.name,
                    priority = label.priority ?: 10,
                    normal = GZMPoiMarkerStyle.Normal(
                        containerColor = connectColors.extended.poiMarker,
                    ),
                    selected = GZMPoiMarkerStyle.Selected(
                        containerColor = connectColors.extended.poiMarkerSelected,
                    ),
                )
            }
            2 -> {
                val iconName = label.imageUrl?.let { StringsKt.j0(it, "/") }
                GZMMapMarker.Landmark(
                    location = placeMapId,
                    name = label.name,
                    iconName = "assets/$iconName",
                    priority = label.priority ?: 10,
                )
            }
            else -> null
        }
    }

    // Every dropped pin yields a marker. Its place id is built from the pin's site, building,
    // floor and key fields, and its point from its x and y.
    val droppedPinMarkers = mapData.droppedPins.map { pin ->
        GZMMapMarker.DroppedPin(
            location = GZMPlaceMapId(
                siteId = pin.mapSiteId,
                buildingId = pin.mapBuildingId,
                floorId = pin.mapFloorId,
                key = pin.mapKey,
            ),
            name = pin.name,
            point = GZMPoint(x = pin.x, y = pin.y),
            normal = GZMPoiMarkerStyle.Normal(
                containerColor = connectColors.extended.droppedPinMarker,
            ),
            selected = GZMPoiMarkerStyle.Selected(
                containerColor = connectColors.extended.droppedPinMarkerSelected,
            )
        )
    }

    // Label markers come first in the combined list, followed by dropped-pin markers.
    val markers = mapLabelMarkers + droppedPinMarkers
    // The assignment replaces the previous list held by the marker state.
    markerState.keyedMapMarkers = markers
}
