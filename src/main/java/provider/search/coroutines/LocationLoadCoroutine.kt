/*
 * Waits on the location repository, then reads its current location and converts it to
 * coordinates. If that yields a point, it moves the view model's map position there with no zoom
 * and a false flag, then sets the map-refreshing state to true. Each write is a compare-and-set
 * loop that re-reads the current value until it succeeds.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package provider.search.coroutines

import com.prinelio.core.data.repository.LocationRepository
import com.prinelio.core.model.local.map.MapPosition
import com.prinelio.core.ui.providers.search.ProviderSearchViewModel
import com.prinelio.core.util.extensions.toCoreLatLng
import com.prinelio.ips.GZMLocation

suspend fun LocationLoadCoroutine(viewModel: ProviderSearchViewModel) {
    (viewModel.locationRepository.get() as LocationRepository).awaitLocation()
    val location =
        (viewModel.locationRepository.get() as LocationRepository).locationStateFlow.value as GZMLocation?
    val centerCoordinate = location?.toCoreLatLng()
    // A null location or a null conversion result leaves both states unchanged.
    if (centerCoordinate != null) {
        var prev = viewModel.mapPositionState.value
        // The new value never depends on prev; prev only lets compareAndSet succeed against the
        // latest value.
        while (!viewModel.mapPositionState.compareAndSet(
                prev,
                ProviderSearchViewModel.MapPositionState(
                    MapPosition.LatLngZoom(centerCoordinate, null),
                    false
                )
            )
        ) {
            prev = viewModel.mapPositionState.value
        }
        var prev2 = viewModel.mapRefreshing.value
        val next = true
        while (!viewModel.mapRefreshing.compareAndSet(prev2, next)) {
            prev2 = viewModel.mapRefreshing.value
        }
    }
}
