/*
 * Forwards library analytics events to AnalyticsManager and maps three IPS event types to event
 * names.
 */
package com.prinelio.core.util.log

import com.prinelio.core.util.AnalyticsManager
import com.prinelio.opus.analytics.GZMAnalyticsEventType
import com.prinelio.opus.analytics.GZMAnalyticsListener
import com.prinelio.opus.analytics.GZMAnalyticsServiceAdapter

class GoLibAnalyticsAdapter: GZMAnalyticsListener, GZMAnalyticsServiceAdapter {

    override fun sendEvent(event: String, params: Map<String, Any?>) {
        // Passes the name and parameters on unchanged.
        AnalyticsManager.trackEvent(event, params)
    }

    /**
     * Any other event type gives null.
     */
    override fun mapEventName(eventType: GZMAnalyticsEventType): String? = when (eventType) {
        GZMAnalyticsEventType.IPSLocationStats -> "Locations"
        GZMAnalyticsEventType.IPSBeaconStats -> "Beacons"
        GZMAnalyticsEventType.IPSIpsModeChange -> "IpsMode"
        else -> null
    }
}
