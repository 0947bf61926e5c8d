/*
 * Records which app the user picked in the external navigation chooser as an ExternalNavSelection
 * analytics event. The chosen component's package name becomes the appId. When it matches an entry
 * in the JSON list passed as navAppOptions, that entry's key, URL, coordinates and optional geo
 * type are added to the event.
 */
package com.prinelio.core.data.receiver

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import com.prinelio.core.model.local.nav.ExternalNavOption
import com.prinelio.core.util.AnalyticsManager
import com.prinelio.core.util.JsonUtil
import com.prinelio.core.util.extensions.getTypedExtra
import kotlinx.serialization.builtins.ListSerializer

/**
 * Broadcast Receiver that is invoked after a user picks an app in the external navigation
 * chooser.
 *
 * Its primary responsibility is to receive the selected component name and track the analytics event
 * with the ExternalNavSelection event
 */
class NavAppChoiceReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // A missing extra or component gives a null appId, which is reported below as "unknown"
        // without any option lookup.
        val chosenComponent =
                intent.extras?.getTypedExtra(Intent.EXTRA_CHOSEN_COMPONENT, ComponentName::class.java)
        val selectedAppId = chosenComponent?.packageName

        if (selectedAppId == null) {
            // Track a failed selection (e.g., user cancelled)
            AnalyticsManager.trackEvent(
                    "ExternalNavSelection",
                    mapOf("appId" to "unknown")
            )
            return
        }
        val identifiers = mutableMapOf<String, String>("appId" to selectedAppId)

        intent.extras?.getString("navAppOptions")?.let {
            (try {
                JsonUtil.json.decodeFromString(ListSerializer(ExternalNavOption.serializer()), it)
            } catch (e: Exception) {
                null
            })
                    ?.firstOrNull { it.appId == selectedAppId }
                    ?.let { matchingOption ->
                        identifiers["appKey"] = matchingOption.appKey
                        identifiers["navAppUrl"] = matchingOption.url
                        // Coordinates are stored as strings; for example, a latitude of 52.5
                        // becomes "52.5".
                        matchingOption.geoCoordinates.apply {
                            identifiers["navigationGeoLat"] = latitude.toString()
                            identifiers["navigationGeoLon"] = longitude.toString()
                        }
                        val geoType = matchingOption.geoType
                        if (geoType != null) {
                            identifiers["navigationGeoType"] = geoType
                        }
                    }
        }
        AnalyticsManager.trackEvent("ExternalNavSelection", identifiers)
    }
}
