/*
 * Routes one-argument UI callbacks into MockLocationViewModel state, with the constructor index
 * choosing which field the argument is cast to and written into. Site, building and floor form a
 * chain: changing a higher level zeroes the levels below it and launches a refresh in
 * viewModelScope.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package ui.debug.location

import androidx.lifecycle.viewModelScope
import com.prinelio.core.data.location.MockLocationProvider
import com.prinelio.core.model.local.map.Point
import com.prinelio.core.ui.debug.location.MockLocationViewModel
import com.prinelio.ips.GZMRegion
import kotlinx.coroutines.launch
import R.MockLocationRefreshLambda
import R.updateMockLocation

class MockLocationHandler(private val viewModel: MockLocationViewModel, private val index: Int) : (Any?) -> Unit {
  override fun invoke(p1: Any?): Unit {
    when (index) {
      0 -> {
        val point = p1 as Point
        viewModel.xyPoint.value = point
      }
      1 -> {
        val isActive = p1 as Boolean
        // Point the mock provider at the current location, or clear it
        if (isActive) {
          val provider: MockLocationProvider = viewModel.locationRepository.mockLocationProvider
          provider.location = viewModel.currentLocation
          provider.timestamp = null
        } else {
          val provider: MockLocationProvider = viewModel.locationRepository.mockLocationProvider
          provider.location = null
          provider.timestamp = null
        }
        viewModel.isMockActive.value = isActive
      }
      2 -> {
        val region = p1 as GZMRegion
        viewModel.region.value = region
      }
      3 -> {
        val int = p1 as Int?
        val current = viewModel.siteId.intValue
        // A null id always takes this branch, even when the current site is already 0; with
        // current 5, input 5 does nothing, while input null sets the site to 0, clears the
        // building and reloads.
        if (int == null || int != current) {
          viewModel.siteId.intValue = int ?: 0
          viewModel.buildingId.intValue = 0
          viewModel.viewModelScope.launch { viewModel.updateMockLocation() }
        }
      }
      4 -> {
        val int = p1 as Int?
        val current = viewModel.buildingId.intValue
        if (int == null || int != current) {
          // Null falls back to 0, and the floor and point are reset so nothing chosen under the
          // previous building stays selected.
          viewModel.buildingId.intValue = int ?: 0
          viewModel.floorId.intValue = 0
          viewModel.xyPoint.value = Point(0f, 0f)
          viewModel.viewModelScope.launch { MockLocationRefreshLambda(viewModel) }
        }
      }
      else -> {
        // Any index other than 0 to 4 lands here and writes the floor id, with null stored as 0,
        // without resetting anything or launching a refresh.
        val int = p1 as Int?
        viewModel.floorId.intValue = int ?: 0
      }
    }
  }
}
