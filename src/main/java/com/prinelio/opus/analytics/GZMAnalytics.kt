/*
 * Forwards analytics events from GZMLocationService to the app. The object's initializer registers
 * the adapter, so nothing is forwarded until GZMAnalytics is first accessed. Each event type is
 * translated by its ordinal, renamed through listener, and sent with its unchanged params through
 * serviceAdapter. An event with no translation is logged at debug level and dropped.
 */
package com.prinelio.opus.analytics

import com.prinelio.ips.analytics.GZMLocationServiceAnalyticsAdapter
import com.prinelio.ips.analytics.IpsAnalyticsEventType
import com.prinelio.ips.service.GZMLocationService
import com.prinelio.opus.log.GZMLogLevel
import com.prinelio.opus.log.GZMLogger

object GZMAnalytics{
    @JvmField
    var listener: GZMAnalyticsListener? = null
    @JvmField
    var serviceAdapter: GZMAnalyticsServiceAdapter? = null

    init {
        GZMLocationService.setAnalyticsAdapter(object : GZMLocationServiceAnalyticsAdapter{
            override fun onAnalyticsEvent(eventType: IpsAnalyticsEventType, params: Map<String, Any?>) {
                // A null result means no GZMAnalyticsEventType is registered for this ordinal,
                // which ends handling below.
                val gzmEvent = GZMAnalyticsEventType.byIpsOrdinal[eventType.ordinal]
                if (gzmEvent == null) {
                    val msg = "No translation for IpsAnalyticsEventType=" + IpsAnalyticsEventType::class.java.name
                    // Tag the message with the calling class, without anonymous class suffixes
                    val caller = Throwable().stackTrace.first { it.className != GZMLogger::class.java.name }
                    val className = caller.className.substringAfterLast('.')
                    // For example, a caller class named "GZMAnalytics$1" is logged under the tag
                    // "GZMAnalytics".
                    val matcher = GZMLogger.anonymousSuffixPattern.matcher(className)
                    GZMLogger.logTagged(
                        GZMLogLevel.Debug,
                        if (matcher.find()) matcher.replaceAll("") else className,
                        msg
                    )
                    return
                }
                // Nothing is sent if listener is null, if it returns null for this event, or if
                // serviceAdapter is null.
                listener?.mapEventName(gzmEvent)
                    ?.let {
                        serviceAdapter?.sendEvent(it, params)
                    }

            }
        })
    }
}
