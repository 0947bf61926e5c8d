package com.prinelio.core.util.log

import com.prinelio.core.model.local.log.LogDetail
import com.prinelio.core.model.local.log.LogType
import com.newrelic.agent.android.analytics.AnalyticsAttribute
import com.newrelic.agent.android.analytics.AnalyticsEvent
import com.newrelic.agent.android.analytics.AnalyticsEventCategory

/**
 * [AnalyticsEvent] for New Relic
 *
 * This is our implementation for specifying what types
 * of events we want to log in New Relic
 *
 * @param [sentFrom] to identify specific use cases or areas of the
 * app where the data is created from
 */
open class GozioNREvent(
    log: LogDetail,
    sentFrom: String?
) : AnalyticsEvent(
    log.eventName.take(254),
    when (log.type) {
        /**
         * Both whens must stay exhaustive over LogType, so a new type requires a category and an
         * event type here.
         */
        LogType.BREADCRUMB -> AnalyticsEventCategory.Breadcrumb
        LogType.NETWORK -> AnalyticsEventCategory.NetworkRequest
    },
    when (log.type) {
        LogType.BREADCRUMB -> EVENT_TYPE_BREADCRUMB // "MobileBreadcrumb"
        LogType.NETWORK -> EVENT_TYPE_REQUEST //"MobileRequest"
    },
    mutableSetOf<AnalyticsAttribute>().apply {
        // Sent from and message are skipped when null, and exception is skipped when absent.
        // Priority is always present.
        if (sentFrom != null) add(AnalyticsAttribute(ATTR_SENT_FROM, sentFrom))
        add(AnalyticsAttribute(ATTR_PRIORITY, log.priority.code))
        log.message?.let { add(AnalyticsAttribute(ATTR_MESSAGE, it)) }
        log.exception?.let { add(AnalyticsAttribute(ATTR_EXCEPTION, it)) }
    }
) {
    // Overrides the creation time with the log's own time. Any timestamp attribute in the set is
    // rewritten to match.
    init {
        timestamp = log.timestamp
        attributeSet.find { it.name == ATTR_TIMESTAMP }
            ?.setStringValue(timestamp.toString())
    }

    companion object {
        const val EVENT_TYPE_BREADCRUMB = "MobileBreadcrumb"
        const val EVENT_TYPE_REQUEST = "MobileRequest"
        const val ATTR_SENT_FROM = "sent_from"
        const val ATTR_PRIORITY = "priority"
        const val ATTR_MESSAGE = "message"
        const val ATTR_EXCEPTION = "exception"
        const val ATTR_TIMESTAMP = "timestamp"
    }
}
