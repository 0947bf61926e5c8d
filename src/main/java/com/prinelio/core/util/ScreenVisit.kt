/*
 * Records when a screen was entered, so that closing it can be reported as a screen event that
 * carries the time spent there.
 */
package com.prinelio.core.util

import com.prinelio.core.model.local.analytics.AnalyticsEventData
import com.prinelio.core.platform.GZLog

data class ScreenVisit(
    val data: AnalyticsEventData,
    val enterTimeMillis: Long
) {

    companion object {
        fun trackScreen(screenName: String, properties: Map<String, Any?>? = null) {
            val allProperties = AnalyticsManager.withCommonProperties(properties)
            GZLog.External.d("Screen: $screenName $allProperties")
            AnalyticsManager.analytics.screen(screenName, allProperties)
        }
    }

    /**
     * Sends closing = true and the elapsed time; entered at 1000 and closed at 4500 gives
     * timeSpentInScreen 3500, so both times must come from the same clock.
     */
    fun reportClose(exitTimeMillis: Long) {
        trackScreen(
            data.name,
            mapOf(
                "closing" to true,
                "timeSpentInScreen" to exitTimeMillis - enterTimeMillis
            )
        )
    }

    override fun toString(): String = "Screen(data=$data, enterTimeMillis=$enterTimeMillis)"
}
