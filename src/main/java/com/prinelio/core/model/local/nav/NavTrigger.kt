/*
 * Sealed set of navigation requests, so a when over NavTrigger can cover back, place, URL,
 * calendar and share cases exhaustively.
 */
package com.prinelio.core.model.local.nav

import com.prinelio.core.model.local.link.CalendarEvent
import com.prinelio.core.model.local.link.ShareLink

sealed class NavTrigger {
    data object Back : NavTrigger()
    data class PlaceNav(
        val placeId: Int
    ) : NavTrigger()
    /**
     * Label defaults to empty; the optional returnCallback takes part in data class equality.
     */
    data class Action(
        val url: String,
        val label: String = "",
        val returnCallback: (() -> Unit)? = null
    ) : NavTrigger()
    data class AddToCalendar(
        val event: CalendarEvent
    ): NavTrigger()
    data class Share(
        val shareLink: ShareLink
    ): NavTrigger()
}
