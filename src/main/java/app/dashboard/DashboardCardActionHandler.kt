/*
 * Logs an analytics event describing a tapped dashboard card action, then asks the view model's
 * navigation trigger repository to open the action URL. The parameter map is complete before
 * logging, so caller extras are included in the event.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.dashboard

import actions.DashboardActionCallback
import com.prinelio.core.model.local.dashboard.DashboardCardData
import com.prinelio.core.model.local.nav.NavTrigger
import com.prinelio.core.ui.dashboard.DashboardViewModel
import com.prinelio.core.util.AnalyticsManager

class DashboardCardActionHandler(private val viewModel: DashboardViewModel) :
    Function5<DashboardCardData, String, String, String?, Map<String, Any>?, Unit> {

    override fun invoke(
        card: DashboardCardData,
        title: String,
        actionUrl: String,
        actionTitle: String?,
        extraParams: Map<String, Any>?,
    ) {
        val params = mutableMapOf<String, Any?>(
            "id" to card.cardId,
            "cardType" to card.detail.type,
            "cardTitle" to title,
            "cardActionUrl" to actionUrl,
        )
        // The title key is added only when present, so the event never carries a null title.
        if (actionTitle != null) {
            params["cardActionTitle"] = actionTitle
        }
        // Extras go in last, so an extra keyed "id" replaces the card id.
        extraParams?.let(params::putAll)
        AnalyticsManager.logEvent("DashboardCardAction", params)
        viewModel.navTriggerRepository.get().trigger(
            NavTrigger.Action(actionUrl, actionTitle ?: title, DashboardActionCallback(viewModel, 6))
        )
    }
}
