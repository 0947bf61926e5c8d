package app.dashboard.coroutines

import com.prinelio.core.ui.dashboard.DashboardViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Collects the state flow of the view model's data source host. Never returns.
 */
internal class DataSourceObserver(private val viewModel: DashboardViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Collection suspends for as long as the state flow is active, so this call does not
        // return.
        viewModel.gzConnectHost.currentTimeFlow
            .collect(InstantCollector(viewModel))
    }
}
