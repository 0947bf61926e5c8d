@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui.indoor

import com.prinelio.core.ui.indoor.IndoorBaseViewModel
import com.prinelio.core.ui.places.map.indoor.IndoorMapFragment
import kotlinx.coroutines.flow.FlowCollector

/** Shows the saved parking marker the indoor map view model reports; null shows none. */
class ParkingMarkerCollector(private val fragment: IndoorMapFragment) : FlowCollector<IndoorBaseViewModel.ParkingMarkerData?> {
    override suspend fun emit(value: IndoorBaseViewModel.ParkingMarkerData?) {
        // Null returns before the map window is touched.
        value ?: return
        // Nothing is shown while the map window does not exist.
        fragment.indoorFragmentHelper.mapWindowFragment?.showParkingMarkerAt(value.mapBuildingId, value.mapFloorId, value.point, value.selected)
    }
}
