package app.coroutines3

import com.prinelio.core.model.store.LastLocation
import com.prinelio.core.model.store.LocationData
import com.prinelio.ips.GZMLocation

/**
 * Stores the core coordinates of the given location as the last location.
 */
class LastLocationUpdater(private val location: GZMLocation) : suspend (LocationData) -> LocationData {

    /**
     * Only the core latitude, longitude and accuracy are stored; the rest of the LocationData is
     * copied as is.
     */
    override suspend fun invoke(data: LocationData) = data.copy(lastLocation =
        LastLocation(latitude = location.coreLatitude, longitude = location.coreLongitude,
            accuracy = location.coreAccuracy))
}
