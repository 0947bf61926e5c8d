package app.dashboard

import com.prinelio.core.model.local.dashboard.DashboardCardData

// Card action callback that ignores all of its arguments.
class UnusedCardParamsCallback : Function5<DashboardCardData, String, String, String?, Map<String, Any>, Unit> {

    /**
     * Has the same shape as the card action handler, so it can stand in where card actions are not
     * needed.
     */
    override fun invoke(
        card: DashboardCardData,
        title: String,
        actionUrl: String,
        actionTitle: String?,
        extraParams: Map<String, Any>,
    ) {
    }
}
