@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.coroutines3

import com.prinelio.core.data.repository.LocationRepository
import com.prinelio.ips.GZMLocation

internal class LocationFetchCoroutine(
    private val repository: LocationRepository,
    private val location: GZMLocation,
) {
    suspend operator fun invoke(): Any? {
        // The captured location is applied through the data store's update, which hands the stored
        // value to LastLocationUpdater.
        return repository.locationDataStore.updateData(LastLocationUpdater(location))
    }
}
