/*
 * The no-argument constructor fills every field from current state: the AnalyticsManager user ID
 * and session start time, and the New Relic session ID.
 */
package com.prinelio.core.model.local.data

import com.prinelio.core.util.AnalyticsManager
import com.newrelic.agent.android.NewRelic

data class TrackingData(
    val segmentUserID: String,
    val segmentSessionID: String,
    val newRelicSessionID: String,
) {
    constructor() :
        this(
            segmentUserID = "${AnalyticsManager.analytics.userId()}",
            segmentSessionID = "${AnalyticsManager.sessionStartTime}",
            newRelicSessionID = NewRelic.currentSessionId(),
        )
}
