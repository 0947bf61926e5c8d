/*
 * Logs a fixed verbose message on each location update; the location argument itself is ignored.
 */
package app.indoor

import com.prinelio.core.platform.GZLog
import com.prinelio.ips.GZMLocation

class LocationUpdateLogger {
    suspend operator fun invoke(location: GZMLocation) {
        GZLog.Log.verbose(
            GZLog.Logcat.instance,
            "Location update called."
        )
    }
}
