/*
 * Handles a tapped action link. With kind 0 it publishes a NavTrigger.Action built from the link's
 * URL and label to the helper's nav trigger repository. Any other kind does nothing, and the
 * Boolean argument is never read.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package places.detail.actions

import com.prinelio.core.data.repository.NavTriggerRepository
import com.prinelio.core.model.db.action.ActionLink
import com.prinelio.core.model.local.nav.NavTrigger
import com.prinelio.core.ui.places.detail.LocationDetailVMHelper

class ActionLinkHandler(
    private val helper: LocationDetailVMHelper,
    private val kind: Int,
) : (ActionLink, Boolean) -> Unit {
    override fun invoke(link: ActionLink, flag: Boolean) {
        when (kind) {
            0 -> {
                (helper.navTriggerRepository.get() as NavTriggerRepository).updateNavTrigger(
                    NavTrigger.Action(link.url, link.label),
                )
            }

            else -> Unit
        }
    }
}
