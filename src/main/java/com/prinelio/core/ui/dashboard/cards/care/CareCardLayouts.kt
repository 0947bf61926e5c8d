package com.prinelio.core.ui.dashboard.cards.care

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState
import com.prinelio.core.app.constants.MapConstants
import com.prinelio.core.model.local.map.CareGroupIconData
import com.prinelio.core.model.local.map.CareMarkerData
import com.prinelio.core.platform.ui.dashboard.CardHeader
import com.prinelio.core.platform.ui.dashboard.GZCardDefaults
import com.prinelio.core.platform.ui.theme.ConnectTheme
import app.map.dashboard.ImageContent

/**
 * Content of the map-and-image card: the card header above a row of two tiles of equal width,
 * the care map on the start side and the card image on the end side. The row takes the height of
 * its tallest tile, so both tiles are equally tall.
 */
@Composable
fun DashboardCardLayout(
    cardTitle: String?,
    mapCardTitle: String,
    fallbackMapClickAction: (() -> Unit)?,
    actionCardTitle: String,
    imageClickAction: (() -> Unit)?,
    userLocation: LatLng?,
    fallbackLocation: LatLng?,
    careGroupIconsData: List<*>?,
    markerData: List<*>?,
    imageUrl: String?,
) {
    // cardSpacing is a plain number made into dp here.
    val spacing = ConnectTheme.dimensions(currentComposer).cardSpacing.dp
    Column {
        CardHeader(title = cardTitle.orEmpty())
        // IntrinsicSize.Min caps the row at its tallest tile's minimum intrinsic height.
        // fillMaxSize in the map tile then fills that height instead of growing without bound.
        Row(modifier = Modifier.height(IntrinsicSize.Min)) {
            // weight 1f on both tiles splits the width equally. The outer card padding goes on the
            // outside and spacing on the inner side of each tile, so the gap between tiles is
            // twice spacing: 8dp spacing gives 16dp.
            MapAndImageContent(
                modifier = Modifier.weight(1f),
                paddingValues = PaddingValues(start = GZCardDefaults.cardPadding, end = spacing),
                imageUrl = mapCardTitle,
                onClick = { fallbackMapClickAction?.invoke() },
            ) {
                // Fewer bounds markers than the single map card (3 against 6) and no full map. Map
                // taps, marker taps and the tile tap all run the same fallback action.
                CareCardMap(
                    modifier = Modifier.fillMaxSize(),
                    currentLatLng = userLocation,
                    fallbackLatLng = fallbackLocation ?: MapConstants.DEFAULT_LOCATION,
                    careGroupIconData = careGroupIconsData.orEmpty().filterIsInstance<CareGroupIconData>(),
                    markerData = markerData.orEmpty().filterIsInstance<CareMarkerData>(),
                    maxBoundsMarkers = 3,
                    showFullMap = false,
                    onMapClick = { fallbackMapClickAction?.invoke() },
                    onMarkerClick = { fallbackMapClickAction?.invoke() },
                )
            }
            MapAndImageContent(
                modifier = Modifier.weight(1f),
                paddingValues = PaddingValues(start = spacing, end = GZCardDefaults.cardPadding),
                imageUrl = actionCardTitle,
                onClick = { imageClickAction?.invoke() },
            ) {
                // ImageContent gives a composable on the tile's scope, invoked at once with the
                // current composer.
                ImageContent(imageUrl.orEmpty()).invoke(this, currentComposer, 0)
            }
        }
    }
}

/**
 * Content of the care map card: the card header above the care map, the whole column taking taps
 * for the fallback map action; a marker tap hands the tapped marker on.
 */
@Composable
fun MapCardContent(
    fallbackMapClickAction: (() -> Unit)?,
    mapCardTitle: String?,
    userLocation: LatLng?,
    fallbackLocation: LatLng?,
    careGroupIconsData: List<*>?,
    markerData: List<*>?,
    onMarkerClickListener: ((Any) -> Unit)?,
) {
    // The whole column takes taps, header included. With a null action a tap does nothing, but the
    // column stays clickable.
    Column(modifier = Modifier.clickable { fallbackMapClickAction?.invoke() }) {
        CardHeader(title = mapCardTitle.orEmpty(), onClick = fallbackMapClickAction)
        // The fixed 204dp height is set because the map has no content to size from. Marker taps
        // go to the listener, not the fallback action, and a null listener ignores them.
        CareCardMap(
            modifier = Modifier.height(204.dp),
            currentLatLng = userLocation,
            fallbackLatLng = fallbackLocation ?: MapConstants.DEFAULT_LOCATION,
            careGroupIconData = careGroupIconsData.orEmpty().filterIsInstance<CareGroupIconData>(),
            markerData = markerData.orEmpty().filterIsInstance<CareMarkerData>(),
            maxBoundsMarkers = 6,
            showFullMap = true,
            onMapClick = { fallbackMapClickAction?.invoke() },
            onMarkerClick = { onMarkerClickListener?.invoke(it) },
        )
    }
}

/**
 * The map call of [CareCardMap] in its written shape (map enabled flag, map click and a second
 * content slot, which the shared map has no place for): hands on to the shared map, which reports
 * only loading and camera changes.
 */
@Composable
internal fun CustomGoogleMap(
    modifier: Modifier,
    contentPadding: PaddingValues,
    cameraPositionState: CameraPositionState,
    @Suppress("UNUSED_PARAMETER") myLocationEnabled: Boolean,
    @Suppress("UNUSED_PARAMETER") onMapClick: () -> Unit,
    @Suppress("UNUSED_PARAMETER") overlay: (@Composable () -> Unit)?,
    onMapLoaded: () -> Unit,
    content: @Composable () -> Unit,
) {
    // The arguments are positional, so their order must follow the shared map's parameters.
    com.prinelio.core.ui.widget.map.CustomGoogleMap(
        modifier,
        contentPadding,
        cameraPositionState,
        onMapLoaded,
        {},
        content,
    )
}
