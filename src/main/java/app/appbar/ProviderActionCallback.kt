/*
 * Handles a provider detail action-link click: the view model always records the click, and
 * variant 0 also publishes the link's URL and label as a navigation trigger.
 */
package app.appbar

import com.prinelio.core.data.repository.NavTriggerRepository
import com.prinelio.core.model.db.action.ActionLink
import com.prinelio.core.model.local.nav.NavTrigger
import com.prinelio.core.ui.providers.detail.ProviderDetailViewModel

class ProviderActionCallback(private val viewModel: ProviderDetailViewModel, private val variant: Int) : Function2<ActionLink, Boolean, Unit> {

    override fun invoke(link: ActionLink, hasFinder: Boolean) {
        if (this.variant == 0) {
            val viewModel = this.viewModel
            viewModel.trackActionClick(link, hasFinder, false)
            (viewModel.navTriggerRepository.get() as NavTriggerRepository).updateNavTrigger(
                NavTrigger.Action(link.url, link.label)
            )
        } else {
            val viewModel2 = this.viewModel
            // Any nonzero variant records with the last flag true and publishes no navigation
            // trigger.
            viewModel2.trackActionClick(link, hasFinder, true)
        }
    }
}
