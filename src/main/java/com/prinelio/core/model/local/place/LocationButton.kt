/*
 * Lists the possible location buttons as a closed set, so a when over them can be exhaustive; the
 * route preview and indoor map buttons carry an availableNow flag, and Action wraps an action
 * link.
 */
package com.prinelio.core.model.local.place

import com.prinelio.core.model.db.action.ActionLink

sealed class LocationButton {
    data object Navigate : LocationButton()
    data class PreviewRoute(val availableNow: Boolean) : LocationButton()
    data class IndoorMap(val mapSiteId: Int, val availableNow: Boolean) : LocationButton()
    data object Save : LocationButton()
    data object Book : LocationButton()
    data object Share : LocationButton()
    data class Action(val actionLink: ActionLink) : LocationButton()
    data object Edit : LocationButton()
    data object Delete : LocationButton()
}
