package app.dashboard.coroutines

import com.prinelio.core.model.local.dashboard.DashboardEntry
import com.prinelio.core.model.remote.api.banner.BannerMessage
import com.prinelio.core.model.remote.api.banner.BannerMessageType
import com.prinelio.core.ui.dashboard.DashboardViewModel
import kotlinx.coroutines.flow.update

/**
 * Builds a banner from the first simple format of the message and puts it at the top of the
 * dashboard state, replacing any earlier banner.
 */
internal class BannerUpdateLambda(private val viewModel: DashboardViewModel) : suspend (BannerMessage?) -> Unit {
    override suspend fun invoke(bannerMessage: BannerMessage?) {
        // A null message, no formats, or no simple format all leave no banner.
        viewModel.banner = bannerMessage?.let { message ->
            message.formats
                ?.firstOrNull { it.type == BannerMessageType.SIMPLE }
                ?.let { DashboardEntry.DashboardBanner(it, message.id) }
        }
        // The update lambda may run more than once under contention, so it reads the banner field
        // each time.
        viewModel.entriesState.update { dashboardEntries ->
                val mutableList = dashboardEntries
                    .toMutableList()
                // Earlier banners are removed first, so the state holds at most one banner.
                mutableList.removeAll { it is DashboardEntry.DashboardBanner }
                // Index zero keeps the banner above every other entry.
                viewModel.banner?.let { mutableList.add(0, it) }
                mutableList
            }
    }
}
