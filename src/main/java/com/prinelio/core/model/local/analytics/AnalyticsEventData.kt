/*
 * Pairs an analytics event name with an untyped params map, empty by default.
 */
package com.prinelio.core.model.local.analytics

data class AnalyticsEventData(
    val name: String,
    val params: Map<*, *> = emptyMap<String,String>()
)
