package com.prinelio.opus.analytics

import com.prinelio.ips.analytics.IpsAnalyticsEventType

/**
 * Analytics events raised by the SDK, mapped by the app's [GZMAnalyticsListener] to its own event names.
 */
enum class GZMAnalyticsEventType {
    IPSLocationStats, IPSBeaconStats, IPSIpsModeChange;

    companion object {
        /** The event for each [IpsAnalyticsEventType], keyed by its ordinal. */
        @JvmField
        val byIpsOrdinal: Map<Int, GZMAnalyticsEventType> = mapOf(
            IpsAnalyticsEventType.LocationStats.ordinal to IPSLocationStats,
            IpsAnalyticsEventType.BeaconStats.ordinal to IPSBeaconStats,
            IpsAnalyticsEventType.IpsModeChange.ordinal to IPSIpsModeChange
        )
    }
}
