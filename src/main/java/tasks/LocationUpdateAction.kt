package tasks

import com.prinelio.core.platform.GZLog
import com.prinelio.ips.GZMLocation

/**
 * Logs each location that the indoor map window passes on.
 */
class LocationUpdateAction : suspend (GZMLocation) -> Unit {
    override suspend fun invoke(location: GZMLocation) {
        // Verbose level. s, b and f are the site, building and floor ids.
        GZLog.Logcat.verbose("MapView.location s=${location.siteId} b=${location.buildingId} f=${location.floorId}")
    }
}
