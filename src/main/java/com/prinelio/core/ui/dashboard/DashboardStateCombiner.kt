/*
 * Wraps a dashboard config and an already filtered entry list into one DashboardState without
 * changing either.
 */
package com.prinelio.core.ui.dashboard

import com.prinelio.core.model.db.config.DashboardConfig
import com.prinelio.core.model.local.dashboard.DashboardEntry

internal class DashboardStateCombiner {

	/**
	 * Items keep their given order, and an empty list gives a state with no entries.
	 */
	suspend operator fun invoke(
		config: DashboardConfig,
		filteredItems: List<DashboardEntry>,
	): DashboardViewModel.DashboardState = DashboardViewModel.DashboardState(
		config = config,
		items = filteredItems,
	)
}
