/*
 * Holds a site id and title, copied field by field when built from a CMExploreActions.
 */
package com.prinelio.client.data.model.db.action

import com.prinelio.client.data.model.cm.action.CMExploreActions

data class ExploreActionsData(
    val siteId: Int,
    val title: String
) {
    constructor(cmExploreActions: CMExploreActions) : this(
        cmExploreActions.siteId,
        cmExploreActions.title
    )
}
