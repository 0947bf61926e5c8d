package com.prinelio.opus.analytics

/**
 * The listener interface used to map a [GZMAnalyticsEventType] event to the app supplied service name.
 */
interface GZMAnalyticsListener {
    /**
     * Requests the app map an event to an app custom event.  Returns the custom event to be sent by the [GZMAnalyticsServiceAdapter].
     */
    fun mapEventName(eventType: GZMAnalyticsEventType): String?
}
