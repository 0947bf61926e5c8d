/*
 * Pairs a site id with an action link, converting a CMActionLink through ActionLink's copying
 * constructor.
 */
package com.prinelio.client.data.model.db.action

import com.prinelio.client.data.model.cm.action.CMActionLink

data class ExploreAction(
    val siteId: Int,
    val actionLink: ActionLink
) {
    /**
     * Declared in the body, so equals, hashCode and copy ignore it; it starts at 0.
     */
    var id: Int = 0

    constructor(siteId: Int, link: CMActionLink) : this(
        siteId, ActionLink(link)
    )
}
