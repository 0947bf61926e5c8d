/*
 * Turns a click on one action of a link-list card into an onLinkClick call that carries the card,
 * its title, the action's url and label, and the clicked index.
 */
package app.linkcard

import com.prinelio.core.model.db.dashboard.LinkListCardAction
import com.prinelio.core.model.local.dashboard.DashboardCardData

class LinkClickHandler(
    val onLinkClick: (DashboardCardData.LinkList, String?, String?, String?, Map<String, Int>) -> Unit,
    val linkList: DashboardCardData.LinkList,
    val kind: Int,
) : (Int, LinkListCardAction) -> Unit {
    override fun invoke(integer: Int, action: LinkListCardAction) {
        // Both branches make the same call, so kind does not change what is passed.
        when (kind) {
            0 -> {
                // The index reaches the callback only inside the map, so index 2 becomes
                // {intraCardIndex=2}.
                onLinkClick.invoke(
                    linkList,
                    linkList.card.title,
                    action.url,
                    action.label,
                    mapOf("intraCardIndex" to integer),
                )
            }

            else -> {
                onLinkClick.invoke(
                    linkList,
                    linkList.card.title,
                    action.url,
                    action.label,
                    mapOf("intraCardIndex" to integer),
                )
            }
        }
    }
}
