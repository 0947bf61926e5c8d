@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.dashboard.coroutines

import app.dashboard.DashboardCardMapper
import com.prinelio.core.ui.dashboard.DashboardViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Refills the place cache and maps the dashboard card groups again.
 */
internal class ResetStateLambda(
    private val viewModel: DashboardViewModel,
    private val ids: Set<*>
) {
    suspend fun invoke(scope: CoroutineScope) {
        // An empty map is passed, so this call adds no entries to the place cache.
        viewModel.placeCache.putAll(emptyMap())
        // The groups are mapped again from the current cache contents.
        viewModel.mapCardGroups(DashboardCardMapper(viewModel, 2))
    }
}
