package com.prinelio.opus.analytics

/**
 * The listener interface used to send the analytic event to the apps selected analytics service.
 */
interface GZMAnalyticsServiceAdapter {
    /**
     * Requests the app send the [eventName] and [params] to the app specific analytic service
     */
    fun sendEvent(eventName: String, params: Map<String, Any?>)
}
