/*
 * Room query result that pairs a NavLinksCard with all NavLinksCardItem rows sharing its cardId,
 * and presents them as a DashboardCard by forwarding fields to the embedded card.
 */
package com.prinelio.core.model.db.dashboard

import androidx.room.Embedded
import androidx.room.Relation

data class NavLinksCardWithItems(
    @Embedded
    val card: NavLinksCard,
    @Relation(parentColumn = "cardId", entityColumn = "cardId")
    val items: List<NavLinksCardItem>
) : DashboardCard() {
    override val cardId: String get() = card.cardId

    override val detail: DashboardCardDetail get() = card.detail

    /**
     * These internal getters read straight through to the embedded header.
     */
    internal val cardName: String get() = card.cardName
    internal val title: String? get() = card.title
    internal val titleTextColor: Int?
        get() = card.titleTextColor
    internal val overlayTitleTextColor: Int?
        get() = card.overlayTitleTextColor
}
