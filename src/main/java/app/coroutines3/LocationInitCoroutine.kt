/*
 * Configures the location service each time it runs. Without coarse location permission it stops
 * early. Otherwise it applies the IPS config's event limits as the analytics config and then picks
 * a service mode. Site regions from the places repository, together with Bluetooth availability,
 * decide between core-location-only and wayfinding. The analytics config is always set before the
 * mode.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.coroutines3

import com.prinelio.core.data.repository.LocationRepository
import com.prinelio.core.platform.GZLog
import com.prinelio.core.util.hasCoarseLocationPermission
import com.prinelio.core.util.isBluetoothAvailable
import com.prinelio.ips.config.GZMAnalyticsConfig
import com.prinelio.ips.config.GZMSiteFiducial
import com.prinelio.ips.config.GZMSiteRegion
import com.prinelio.ips.config.GZMWayFindingConfig
import com.prinelio.ips.service.GZMServiceMode

import kotlinx.coroutines.CoroutineScope

import text.TextUtil

/**
 * Initializes the wayfinding environment in the location service.
 */
class LocationInitCoroutine(private val repository: LocationRepository) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {

        val service = repository.locationService              // GZMLocationService for wayfinding
        val context = repository.context                      // Android Context

        // The permission check comes before any config or region lookup. So a missing permission
        // changes neither analyticsConfig nor mode.
        if (!context.hasCoarseLocationPermission()) {
            // Returning here leaves the service's earlier analytics config and mode as they were.
            return
        }

        // One IPS config lookup supplies both event limits used below.
        val config = repository.configRepository.getIpsConfig()
        GZLog.Log.info(GZLog.External, "Location Events limit = ${config.locationsEventLimit}")
        GZLog.Log.info(GZLog.External, "Beacon Events limit = ${config.beaconsEventLimit}")

        // The location limit is the first argument and the beacon limit the second, in the same
        // order as the log lines above.
        val locationAnalyticsConfig = GZMAnalyticsConfig(config.locationsEventLimit, config.beaconsEventLimit)
        service.analyticsConfig = locationAnalyticsConfig

        // An empty region list alone is enough to force the core-location-only mode below.
        val siteRegions = repository.placesRepository.getSiteRegions()
        GZLog.External.logEvent("startLocationService", null)

        // Fall back to core location unless there is at least
        // one site region and Bluetooth is available
        val mode = if (siteRegions.isEmpty() || context.isBluetoothAvailable().not()) {
            // For example, two site regions with Bluetooth unavailable still end up here.
            GZMServiceMode.CoreLocationOnly
        }
        else {

            // Wayfinding URL with the "/" suffix applied
            val fingerprint = TextUtil.withSuffix(repository.environmentDataStash.wayFindingUrl(), "/")

            // Build the site regions
            val regions = siteRegions.map { region ->
                GZMSiteRegion(region.mapSiteId, true, region.center.latitude, region.center.longitude,
                        region.radius, region.outdoorNavigationEnabled, region.geoTranslation.mapRotation,
                        GZMSiteFiducial(region.geoTranslation.lat, region.geoTranslation.lon,
                                region.geoTranslation.x, region.geoTranslation.y)
                )
            }

            // Pairs the slash-terminated wayfinding URL with one converted region per site region,
            // in the same order as the places repository returned them.
            GZMServiceMode.WayFinding(GZMWayFindingConfig(fingerprint, regions))
        }

        // Set up the mode
        service.mode = mode
    }
}
