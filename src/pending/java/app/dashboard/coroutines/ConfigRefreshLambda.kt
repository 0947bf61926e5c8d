@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.dashboard.coroutines

import com.prinelio.core.ui.dashboard.DashboardViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Asks the config repository for the map zoom and returns the result.
 */
internal class ConfigRefreshLambda(private val viewModel: DashboardViewModel) {
    /**
     * Returns whatever the repository gives for the map zoom, suspending until it does.
     */
    suspend fun invoke(scope: CoroutineScope) =
        viewModel.configRepository.get().getMapZoom()
}
