/*
 * Previews the place search fragment in a route preview state, with every map control flag turned
 * on and a two-step route. Tapping anywhere in the full-size box flips a remembered flag that is
 * passed to the fragment as its fourth argument, so that value can be toggled while the preview
 * runs.
 */
package com.prinelio.core.ui.places.search

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import com.prinelio.core.model.local.map.DroppedPin
import com.prinelio.core.model.local.map.IndoorMapPoint
import com.prinelio.core.model.local.map.Point
import com.prinelio.core.model.local.map.RoutePreviewDestination
import com.prinelio.core.model.local.map.RoutePreviewInputs
import com.prinelio.core.model.local.map.RoutePreviewState
import com.prinelio.core.ui.places.map.MapControlState
import com.prinelio.core.ui.widget.TextSource

/**
 * showBottomPanel is held in remember, so it survives recomposition; each click on the box inverts
 * it, and the fragment recomposes with the new value.
 */
val RoutePreviewStatePreview: @Composable () -> Unit = {
    var showBottomPanel by remember { mutableStateOf(false) }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .clickable { showBottomPanel = !showBottomPanel },
    ) {
        // Start and destination both sit at point (0, 0) on floor, entity and overlay 0, and
        // routeKeyPoints is empty, so the state has no key points. The two steps carry route 0 and
        // route 1 with currentRoute 0, and their distanceMiles fields hold phrases rather than
        // numbers. Every callback after the state is an empty lambda, so each does nothing when
        // called.
        PlaceSearchFragment(
            null,
            true,
            MapControlState(
                isStartDropTargetVisible = true, hasParkingPin = true, isNavigationPinVisible = true, hasDestinationSpot = true, hasDroppedPin = true, isRoutePreviewVisible = true, isRecenterButtonVisible = true
            ),
            showBottomPanel,
            RoutePreviewState(
                inputs = RoutePreviewInputs(
                    startCoordinates = IndoorMapPoint(
                        floorId = 0,
                        entityId = 0,
                        overlayId = 0,
                        coordinates = Point(0.0f, 0.0f),
                    ),
                    destination = RoutePreviewDestination.PinDest(
                        DroppedPin(
                            id = "destination",
                            coordinates = IndoorMapPoint(
                                floorId = 0,
                                entityId = 0,
                                overlayId = 0,
                                coordinates = Point(0.0f, 0.0f),
                            ),
                        ),
                    ),
                    routeKeyPoints = emptyList(),
                ),
                currentRoute = 0, routeInstructions = listOf(
                    PlaceSearchViewModel.RoutePreviewStep(
                        route = 0,
                        instructions = TextSource.Raw("Step 1"),
                        distanceMiles = "follow the first step",
                    ), PlaceSearchViewModel.RoutePreviewStep(
                        route = 1,
                        instructions = TextSource.Raw("Step 2"),
                        distanceMiles = "follow the next step"
                    )
                )
            ),
            {},
            {},
            {},
            {},
            {},
            {},
            {},
            {},
            {},
            {},
            {},
            {},
            {},
        )
    }
}
