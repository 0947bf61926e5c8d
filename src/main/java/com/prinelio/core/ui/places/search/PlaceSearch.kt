package com.prinelio.core.ui.places.search

import android.content.res.Resources
import android.graphics.Rect
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState

/**
 * The place search screen of [PlaceSearchFragment]: [PlaceSearchScreen] fed from the view model's
 * panel, detail, map-control and route-preview state; collapsing the sheet calls [onCollapse] and
 * back / closing a route goes through the view model's back handling.
 */
@Composable
fun PlaceSearch(viewModel: PlaceSearchViewModel, onCollapse: () -> Unit) {
    val panel = viewModel.bottomPanel.collectAsState().value
    val data = viewModel.detailState.collectAsState().value
    val mapControlState = viewModel.mapControlState.collectAsState().value
    val routePreviewState = viewModel.routePreviewState.collectAsState().value
    val query = viewModel.searchText.collectAsState().value
    PlaceSearchScreen(
        panel = panel,
        data = data,
        mapControlState = mapControlState,
        routePreviewState = routePreviewState,
        onMyLocationClick = {},
        onZoomInClick = {},
        onZoomOutClick = {},
        onLayersClick = {},
        onCompassClick = {},
        onMapStyleSelected = {},
        onTrafficClick = {},
        onRouteSelected = {},
        onStartRoute = {},
        onCloseRoute = { viewModel.onBackPressed() },
        onRouteOptionsClick = {},
        items = emptyList(),
        query = query,
        isLoading = panel is PlaceSearchViewModel.BottomPanel.Loading,
        onPeekHeightChanged = {},
        onSheetCollapsed = onCollapse,
        onBack = { viewModel.onBackPressed() },
        onDismiss = {},
        onAction = {},
        onClose = {},
        onOption = {},
        onMarkerTap = {},
        onCameraMove = {},
        content = { _, _ -> },
        header = { _, _ -> },
        slot = {},
        onExpand = { _, _ -> },
        onPanelHidden = {},
        onLoadMore = {},
        onPinDrop = {},
        onRouteClick = {},
        onMapSettle = {},
        onPanelRetry = {},
        onRouteDetailsClick = {},
        onRoutePreviewShown = {},
        onItemBind = {},
        onShowMore = {},
    )
}

/** The map padding of this adjustment as a rect (top and bottom only); none when it is null. */
fun PlaceSearchViewModel.MapPaddingAdjustment?.padding(resources: Resources): Rect =
    Rect(0, this?.top ?: 0, 0, this?.bottom ?: 0)

/** A row of the type-ahead list: a suggestion. */
typealias PlacesResultItem = com.prinelio.core.model.db.action.TypeAheadSuggestion

/** The steps of the route preview, as the overlay lists them. */
val com.prinelio.core.model.local.map.RoutePreviewState.routes: List<PlaceSearchViewModel.RoutePreviewStep>
    get() = steps
