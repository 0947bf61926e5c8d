package app.connect.push

import com.prinelio.core.model.remote.push.NotificationGeofence
import com.prinelio.core.platform.ConnectFirebaseMessagingManager
import com.prinelio.ips.GZMLocation

class GeofenceResumeState(
    private val manager: ConnectFirebaseMessagingManager,
) {
    var geofence: NotificationGeofence? = null
    var location: GZMLocation? = null
    var result: Any? = null
    var label: Int = 0

    /**
     * Stores the resumed value and sets the high bit of label. The check is then re-entered with
     * the saved geofence and location; without a saved geofence nothing is checked.
     */
    suspend fun resume(value: Any?): Any? {
        result = value
        // High bit flags the call as a resumption of a suspended run
        label = label or Int.MIN_VALUE
        return manager.isAllowedByGeofence(geofence ?: return null, location)
    }
}
