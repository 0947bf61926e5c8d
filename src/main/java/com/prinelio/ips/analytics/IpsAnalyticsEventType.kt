/*
 * The three kinds of analytics event passed to the adapter callback.
 */
package com.prinelio.ips.analytics

enum class IpsAnalyticsEventType {
    LocationStats, BeaconStats, IpsModeChange
}
