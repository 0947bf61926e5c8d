/*
 * Returns the last known location held by the messaging manager's location repository.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.connect.push

import com.prinelio.core.platform.ConnectFirebaseMessagingManager

class LocationFetcher(
    private val manager: ConnectFirebaseMessagingManager,
) {
    suspend fun fetch(): Any? {
        // The result is passed on untyped as Any?, so callers must cast it themselves.
        return manager.locationRepository.get().getLastKnownLocation()
    }
}
