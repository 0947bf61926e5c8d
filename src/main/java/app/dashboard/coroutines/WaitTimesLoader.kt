@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.dashboard.coroutines

import com.prinelio.core.ui.dashboard.DashboardViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Collects the wait times flow of the data source into the view model. Never returns.
 */
internal class WaitTimesLoader(private val viewModel: DashboardViewModel) {
    suspend fun load(scope: CoroutineScope) {

        // The data source is fetched when loading starts, so a new instance each call is collected
        // from that point on.
        val waitTimesDataSource = viewModel.waitTimesDataSource.get()
        waitTimesDataSource.refresh().collect(DashboardMapCollector(viewModel))

    }
}
