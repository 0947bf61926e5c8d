/*
 * Attaches an ActionLink to the place given by placeId and exposes the link's icon, label and url.
 */
package com.prinelio.client.data.model.db.place

import com.prinelio.client.data.model.cm.action.CMActionLink
import com.prinelio.client.data.model.db.action.ActionLink

data class PlaceAction(
        val placeId: Int,
        val actionLink: ActionLink
) {
    /**
     * Declared in the body, so it is excluded from equals, hashCode and copy, and it starts at 0.
     */
    var id: Int = 0

    val iconImageUrl: String? get() = actionLink.iconImageUrl
    val label: String? get() = actionLink.label
    val url: String?  get() = actionLink.url

    constructor(placeId: Int, cmActionLink: CMActionLink) : this(placeId,
            ActionLink(cmActionLink))
}
