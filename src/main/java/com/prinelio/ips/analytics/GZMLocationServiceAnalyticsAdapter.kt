/*
 * Callback interface that receives each analytics event type with its named parameters.
 */
package com.prinelio.ips.analytics

interface GZMLocationServiceAnalyticsAdapter {
    fun onAnalyticsEvent(eventType: IpsAnalyticsEventType, params: Map<String, Any?>)
}
