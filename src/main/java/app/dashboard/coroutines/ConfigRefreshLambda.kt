@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.dashboard.coroutines

import com.prinelio.core.ui.dashboard.DashboardViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Asks the config repository for the map center, the care map's fallback location.
 */
internal class ConfigRefreshLambda(private val viewModel: DashboardViewModel) {
    /**
     * Returns the configured map center.
     */
    suspend fun invoke(scope: CoroutineScope) =
        viewModel.configRepository.get().mapCenterLatLng
}
