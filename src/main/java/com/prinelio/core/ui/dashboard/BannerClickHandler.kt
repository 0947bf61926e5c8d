package com.prinelio.core.ui.dashboard

import com.prinelio.core.model.local.dashboard.DashboardEntry

/**
 * Handles banner click events by forwarding them to the provided callback with the banner information
 */
internal class BannerClickHandler(
	private val onClick: (DashboardEntry.DashboardBanner, String) -> Unit,
	private val banner: DashboardEntry.DashboardBanner,
) : (String) -> Unit {
	/**
	 * Passes the stored banner with the url so one callback type can serve every banner.
	 */
	override fun invoke(actionUrl: String) {
		onClick(banner, actionUrl)
	}
}
