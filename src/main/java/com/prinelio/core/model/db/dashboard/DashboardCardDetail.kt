/*
 * Holds the shared scheduling fields of a dashboard card, mapped from a remote CMDashboardCard.
 */
package com.prinelio.core.model.db.dashboard

import com.prinelio.core.model.remote.cm.dashboard.CMDashboardCard
import com.prinelio.core.util.DateTimeUtil

data class DashboardCardDetail(
    val type: String,
    val order: Int,
    val visibilityRule: String?,
    val startTimeMillis: Long?,
    val endTimeMillis: Long?,
) {
    /**
     * A missing start or end string, or a null result from DateTimeUtil.parseDate, leaves that
     * field null. Otherwise the parsed value's time is kept.
     */
    constructor(cmDashboardCard: CMDashboardCard): this(
        type = cmDashboardCard.type,
        order = cmDashboardCard.order,
        visibilityRule = cmDashboardCard.visibilityRule,
        startTimeMillis = cmDashboardCard.startTime?.let { DateTimeUtil.parseDate(it) }?.time,
        endTimeMillis = cmDashboardCard.endTime?.let { DateTimeUtil.parseDate(it) }?.time
    )
}
