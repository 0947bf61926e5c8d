@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.dashboard.coroutines

import com.prinelio.core.ui.dashboard.DashboardViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/**
 * Waits for the first value of the view model's non-null config flow and returns it.
 */
internal class NotNullFlowCollector(private val viewModel: DashboardViewModel) {
    /**
     * Suspends until the config flow emits once; later emissions are not observed.
     */
    suspend fun collect(scope: CoroutineScope) =
        viewModel.configFlow
            .first()
}
