package com.prinelio.core.ui.dashboard

import com.prinelio.core.model.local.dashboard.DashboardEntry

/**
 * The lazy list content type of a dashboard entry: banners share one type; card groups share one per
 * group size and first card kind, as those pick the layout.
 */
val DashboardEntry.contentType: Any
    get() = when (this) {
        is DashboardEntry.DashboardBanner -> "banner"
        is DashboardEntry.DashboardCardGroup -> "group_${cards.size}_${cards.firstOrNull()?.javaClass?.simpleName}"
    }
