/*
 * Pairs an EHR card link with the count of alerts to show against it.
 */
package app.dashboard.linklist

import com.prinelio.core.model.db.dashboard.EHRCardLink

internal data class EHRDashboardCardLink(
    val link: EHRCardLink,
    val alertCount: Int,
)
