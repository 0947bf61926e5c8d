/*
 * Records an action-link click and, for kind 0 only, also navigates. Both branches pass toggleArg,
 * the link and the flag to trackActionClick. Kind 0 passes false as the last argument and then
 * publishes a navigation action; every other kind passes true and stops.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package places.detail.actions

import com.prinelio.core.data.repository.NavTriggerRepository
import com.prinelio.core.model.db.action.ActionLink
import com.prinelio.core.model.local.nav.NavTrigger
import com.prinelio.core.ui.places.detail.LocationDetailVMHelper

class ActionLinkToggleHandler(
    private val helper: LocationDetailVMHelper,
    private val toggleArg: Int,
    private val kind: Int,
) : (ActionLink, Boolean) -> Unit {
    override fun invoke(link: ActionLink, flag: Boolean) {
        when (kind) {
            0 -> {
                LocationDetailVMHelper.trackActionClick(toggleArg, link, flag, false)
                // The navigation trigger is published only after the click has been tracked.
                val nav = NavTrigger.Action(link.url, link.label)
                (helper.navTriggerRepository.get() as NavTriggerRepository).updateNavTrigger(nav)
            }

            else -> {
                LocationDetailVMHelper.trackActionClick(toggleArg, link, flag, true)
            }
        }
    }
}
