package com.prinelio.core.platform

import com.prinelio.core.util.AnalyticsManager

/**
 * Tracks user interactions through the analytics manager.
 */
public object GZConnectAnalytics {
    /**
     * Tracks an event without parameters.
     *
     * @param eventName The name of the event to track.
     */
    public fun trackEvent(eventName: String) {
        // Events sent this way carry an empty parameter map, so they carry none of the push
        // defaults from buildAnalyticsParams.
        AnalyticsManager.trackEvent(eventName, mapOf())
    }
}
