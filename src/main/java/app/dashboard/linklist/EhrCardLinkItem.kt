package app.dashboard.linklist

import com.prinelio.core.model.db.dashboard.EHRCardLink

/**
 * One EHR link of the dashboard's EHR card with the number of alerts waiting behind it; zero or
 * below shows no badge.
 */
data class EhrCardLinkItem(
    val link: EHRCardLink,
    val alertCount: Int,
)
