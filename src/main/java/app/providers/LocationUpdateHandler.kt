/*
 * Routes callback values by action. Action 0 takes a GZMLocation, swaps in an unexpired mock
 * location if one is set, and publishes the result to the LocationRepository and AnalyticsManager.
 * Any other action takes a Long end-of-session time and launches a LocationEmitter on the
 * repository scope.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.providers

import app.coroutines3.LocationEmitter
import com.prinelio.core.data.repository.LocationRepository
import com.prinelio.core.platform.GZLog
import com.prinelio.core.util.AnalyticsManager
import com.prinelio.ips.GZMLocation
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.datetime.Clock

internal class LocationUpdateHandler(
    private val repository: LocationRepository,
    private val action: Int
) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        when (action) {
            // A value of the wrong type for the action makes the cast throw.
            0 -> onLocationUpdate(value as GZMLocation)
            else -> onEndOfSession(value as Long)
        }
    }

    fun onLocationUpdate(location: GZMLocation) {
        val provider = repository.mockLocationProvider
        var mockLocation = provider.location
        if (mockLocation != null) {
            val expiresAt = provider.timestamp
            // An expired mock location is ignored
            if (expiresAt != null && expiresAt <= Clock.System.now()) {
                mockLocation = null
            }
        }
        // A mock location takes over the timestamps of the real one
        val outLoc = mockLocation?.copy(
            timeStamp = location.timeStamp,
            coreTimeStamp = location.coreTimeStamp
        ) ?: location

        repository.mappedSiteActive = true
        repository.locationState.update { outLoc }

        AnalyticsManager.location = outLoc
    }

    fun onEndOfSession(time: Long) {
        GZLog.OnDevice.debug("End of PCAP file reached.", null)

        repository.scope.launch(
            block = { LocationEmitter(repository).emit() }
        )
    }
}
