/*
 * Groups a list of explore actions with their shared data, exposing that data's site id and title
 * directly.
 */
package com.prinelio.client.data.model.db.action

data class ExploreActions(
    val data: ExploreActionsData,
    val actions: List<ExploreAction>
) {
    val siteId: Int
        get() = data.siteId

    val title: String
        get() = data.title
}
