/*
 * Base for dashboard cards. Subclasses supply detail and cardId, and the shared type, order,
 * visibility rule and time window are read through from detail.
 */
package com.prinelio.core.model.db.dashboard

abstract class DashboardCard {
    abstract val detail: DashboardCardDetail
    val type: String get() = detail.type
    val order: Int get() = detail.order
    val visibilityRule: String? get() = detail.visibilityRule
    val startTimeMillis: Long? get() = detail.startTimeMillis
    val endTimeMillis: Long? get() = detail.endTimeMillis
    abstract val cardId: String
}
