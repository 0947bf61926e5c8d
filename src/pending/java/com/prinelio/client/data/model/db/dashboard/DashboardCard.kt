/*
 * Base for locally stored dashboard cards: a subclass supplies an id and a DashboardCardDetail,
 * and the shared properties below read through to that detail on each access.
 */
package com.prinelio.client.data.model.db.dashboard

abstract class DashboardCard {
    abstract val id: String
    abstract val detail: DashboardCardDetail

    /**
     * Derived from the [detail]
     */
    val sortId
        get() = detail.sortId
    val availableAtSiteIds
        get() = detail.availableAtSiteIds
    val cardGroupStart
        get() = detail.cardGroupStart
    val dismissible
        get() = detail.dismissible
    val lineTitle
        get() = detail.lineTitle
    val iconImageUrl
        get() = detail.iconImageUrl
    val startTime
        get() = detail.startTime
    val endTime
        get() = detail.endTime
    val backgroundColor
        get() = detail.backgroundColor
    val textColor
        get() = detail.textColor

    /**
     * Left open so a subclass can give a null alignment a default, as LinkCard does.
     */
    open val layoutAlignment
        get() = detail.layoutAlignment

    val heightFactor
        get() = detail.heightFactor
}
