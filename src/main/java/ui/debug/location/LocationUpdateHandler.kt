/*
 * Adapts a six-argument location callback into a coroutine on the view model's application scope
 * that applies the mock location, then confirms with a short toast.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package ui.debug.location

import android.content.Context
import android.widget.Toast
import com.google.android.gms.maps.model.LatLng
import com.prinelio.core.model.local.map.Point
import com.prinelio.core.ui.debug.location.MockLocationViewModel
import kotlinx.coroutines.launch
import R.MockLocationApplyLambda

class LocationUpdateHandler(
  private val viewModel: MockLocationViewModel,
  private val context: Context,
) : (Boolean, Boolean, LatLng, Point, Int, Int?) -> Unit {
  override fun invoke(
    isMock: Boolean,
    isOutdoor: Boolean,
    latLng: LatLng,
    point: Point,
    floorId: Int,
    timestamp: Int?,
  ) {
    viewModel.applicationScope.launch {
      MockLocationApplyLambda(floorId, viewModel, isMock, isOutdoor, latLng, point, timestamp)
    }
    // Runs as soon as launch returns, so the toast can appear before the apply step has finished.
    Toast.makeText(context, "Location Updated", Toast.LENGTH_SHORT).show()
  }
}
