/*
 * Saves the current location as a parking location only when its site has parking data. Otherwise
 * it shows a short toast. The site is looked up by the siteId of the latest location value.
 */
package app.debug.ui

import com.prinelio.core.R
import android.content.Context
import android.widget.Toast
import com.prinelio.core.model.db.place.Site
import com.prinelio.core.model.remote.cm.place.detail.ParkingType
import com.prinelio.core.ui.debug.DebugSettingsViewModel
import com.prinelio.ips.GZMLocation

public class ParkingCheckLambda(
  private val viewModel: DebugSettingsViewModel,
  private val context: Context,
) {
  public suspend fun invoke() {
    val currentLocation: GZMLocation =
      viewModel
        .locationRepository
        .locationProvider
        .locationFlow
        .value
    val siteId: Int = currentLocation.siteId
    val site: Site? = viewModel.siteRepository.getSite(siteId)
    // A missing site and ParkingType.NONE both take the toast branch, so nothing is saved.
    val parkingType: ParkingType? = if (site != null) site.parkingType else null
    if (parkingType == null || parkingType == ParkingType.NONE) {
      // A duration of 0 is Toast.LENGTH_SHORT.
      Toast.makeText(context, context.getString(R.string.no_parking_data_available_for_this_site), 0).show()
    } else {
      // The location is read again, as it may have changed while the site was loaded.
      viewModel.parkingLocationSaver.save(viewModel.locationRepository.locationProvider.locationFlow.value)
    }
  }
}
