/*
 * Holds the callbacks and state for the map area and, when invoked, draws either a full-size route
 * preview pager or the full-size map controls. The route steps come from the live route preview
 * when there is one, otherwise from routeStepsState.
 */
package com.prinelio.core.ui.places.search

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.prinelio.core.model.local.map.RoutePreviewState
import com.prinelio.core.ui.places.map.MapControlState
import com.prinelio.core.ui.places.map.MapControls

class PlaceSearchContent2(
    private val routePreviewState: RoutePreviewState?,
    private val onRoutePageChange: (Int) -> Unit,
    private val onRouteStepClick: (Int) -> Unit,
    private val showMapControls: Boolean,
    private val mapControlState: MapControlState,
    private val onLocateClick: () -> Unit,
    private val onCompassClick: () -> Unit,
    private val onZoomInClick: () -> Unit,
    private val onZoomOutClick: () -> Unit,
    private val onLevelsClick: () -> Unit,
    private val onLevelSelect: (Int) -> Unit,
    private val onParkingClick: () -> Unit,
    private val onMapOptionSelect: (Int) -> Unit,
    private val onRecenterClick: () -> Unit,
    private val onSearchClick: () -> Unit,
    private val onDismiss: () -> Unit,
    private val routeStepsState: MutableState<List<Any>>
) {
    @Composable
    operator fun invoke(animatedContentScope: AnimatedContentScope, showRoutePreview: Boolean) {
        if (showRoutePreview) {
            // Falling back to routeStepsState lets the pager still show the last stored steps
            // after routePreviewState becomes null.
            val list = routePreviewState?.steps ?: routeStepsState.value
            RoutePreviewPager(Modifier.fillMaxSize(), list, onRoutePageChange, onRouteStepClick)
            // Returning here keeps the map controls from being drawn while the route preview is
            // shown.
            return
        }
        MapControls(
            Modifier.fillMaxSize(),
            showMapControls,
            mapControlState,
            onLocateClick,
            onCompassClick,
            onZoomInClick,
            onZoomOutClick,
            onLevelsClick,
            onLevelSelect,
            onParkingClick,
            onMapOptionSelect,
            onRecenterClick,
            onSearchClick,
            onDismiss
        )
    }
}
