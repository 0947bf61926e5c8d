@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.prinelio.core.ui.nav

import android.bluetooth.BluetoothManager
import android.content.Context
import androidx.lifecycle.viewModelScope
import com.prinelio.core.model.store.RouteNode
import com.prinelio.core.util.extensions.awaitResultWithTimeout
import com.prinelio.core.util.extensions.isValidIpsLocation
import com.prinelio.core.util.hasBluetoothConnectPermission
import com.prinelio.core.util.hasBluetoothPermission
import com.prinelio.ips.GZMLocation
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

// Verifies location services, Bluetooth and the mapped site for the first route node,
// then either starts auto-locating or clears the locating overlay.
//
// When `initialDelay` is true, the check first waits up to 2 seconds for a valid location.
internal suspend fun checkLocationServices(viewModel: StartNavViewModel, initialDelay: Boolean) {
    val d = viewModel.locationRepository

    if (initialDelay) {
        // The result is ignored; this only gives the location up to 2 seconds to settle before the
        // gates are read.
        d.awaitValidLocation(2.seconds)
    }

    // Route must exist before we start checking services.
    val nodes = viewModel.routingRepository.getRouteNodes()
    // An empty route ends the check without touching the overlay.
    val firstNode = nodes.firstOrNull() ?: return

    val permissionUtil = viewModel.permissionUtil
    val context = permissionUtil.context
    val locationOn = permissionUtil.isLocationEnabled()

    // A failing permission lookup counts as "not granted".
    val blePermissionOk = locationOn && try {
        context.hasBluetoothPermission
    } catch (e: Exception) {
        false
    }
    val bleManager = if (blePermissionOk) {
        context.getSystemService(Context.BLUETOOTH_SERVICE) as? BluetoothManager
    } else {
        null
    }
    val bluetoothAdapter = bleManager?.adapter
    val bleIsOn = bluetoothAdapter != null &&
        bluetoothAdapter.isEnabled &&
        hasBluetoothConnectPermission(context)

    // "YOU ARE HERE" appears only when every gate passes:
    //   • system location services on
    //   • Bluetooth permission granted and adapter powered on
    //   • currently on a mapped IPS site
    //   • first node is on that site
    val shouldAutoLocate = locationOn &&
        bleIsOn &&
        d.locationStateFlow.value.getOnMappedSite() &&
        d.isRouteNodeOnMappedSite(firstNode)

    if (shouldAutoLocate) {
        // The job is stored so that stopLocating can cancel it while it is still waiting.
        viewModel.locateJob = viewModel.viewModelScope.launch {
            val currentLocation: GZMLocation = d.locationStateFlow.value
            // An already valid location skips both the overlay and the 6-second wait.
            if (currentLocation.isValidIpsLocation()) {
                viewModel.navigateFromLocation(currentLocation)
                return@launch
            }

            // A decoy region never allows the fallback, so the current site is looked up only for
            // a real region.
            val fallbackEnabled = if (!currentLocation.region.isDecoy) {
                val site = d.getCurrentSite()
                site?.navigationFallbackEnabled == true
            } else {
                false
            }

            viewModel.locatingOverlay.update { StartNavViewModel.LocatingOverlay(fallbackEnabled) }

            // Wait up to 6 seconds for a usable location.
            val result = d.locationFlow.awaitResultWithTimeout(6000.milliseconds) { location ->
                location.isValidIpsLocation()
            }
            if (result.isSuccess) {
                viewModel.navigateFromLocation(result.getOrThrow())
                return@launch
            }

            // Route nodes are read again after the wait because the route may have changed in the
            // meantime.
            val routeNodes = viewModel.routingRepository.getRouteNodes()
            val hasParking = routeNodes.any { it is RouteNode.Parking }
            val targetNode = routeNodes.firstOrNull()
            val placesRepository = viewModel.placesRepository

            // Id and display name of the destination, by node type.
            val target: Pair<Int?, String?>? = when (targetNode) {
                is RouteNode.Place -> Pair(
                    targetNode.placeId,
                    placesRepository.getPlace(targetNode.placeId)?.name,
                )
                is RouteNode.Pin -> Pair(
                    placesRepository.getSite(targetNode.pin.mapSiteId)?.id,
                    targetNode.pin.name,
                )
                is RouteNode.Parking -> placesRepository.getPoi(targetNode.savedParking.poiLocation)
                    ?.let { poi -> Pair(poi.id, poi.name) }
                else -> null
            }
            // Destinations the overlay can't name, such as a Parking spot with no POI at its
            // location or an unknown node type, end the job here and leave the earlier overlay
            // shown.
            val (targetId, targetName) = target ?: return@launch

            if (!fallbackEnabled) {
                // The start time is recorded only for the non-fallback overlay.
                viewModel.locatingStartedAt = System.currentTimeMillis()
            }

            viewModel.locatingOverlay.update {
                // Without the fallback the label describes the route node, and with it the label
                // is the place name that was looked up.
                val label = if (!fallbackEnabled) {
                    targetNode?.let { viewModel.getDestinationLabel(it) }
                } else {
                    targetName
                }
                StartNavViewModel.LocatingOverlay(fallbackEnabled, targetId, hasParking, label)
            }
        }
    } else {
        // Prerequisites not met — clear the overlay.
        viewModel.locatingOverlay.update { null }
        // The overlay is cleared before this callback runs.
        viewModel.clearLocatingOverlay()
    }
}
