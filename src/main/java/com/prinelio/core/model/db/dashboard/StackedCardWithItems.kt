/*
 * Room relation result that pairs one StackedCard with every LinkListCardAction whose cardId
 * equals the card's, and presents the pair as a DashboardCard; each property reads straight
 * through to the embedded card.
 */
package com.prinelio.core.model.db.dashboard

import androidx.room.Embedded
import androidx.room.Relation

data class StackedCardWithItems(
    @Embedded val card: StackedCard,
    @Relation(parentColumn = "cardId", entityColumn = "cardId") val items: List<LinkListCardAction>,
) : DashboardCard() {
    /**
     * The value returned here is the card's own id, which is also the parentColumn the relation
     * matches on.
     */
    override val cardId: String
        get() = card.cardId

    internal val cardName
        get() = card.cardName

    override val detail: DashboardCardDetail
        get() = card.detail

    internal val itemBackgroundColor
        get() = card.itemBackgroundColor

    internal val itemBorderColor
        get() = card.itemBorderColor

    internal val itemTextColor
        get() = card.itemTextColor

    internal val overlayTitleTextColor
        get() = card.overlayTitleTextColor

    internal val title
        get() = card.title

    internal val titleTextColor
        get() = card.titleTextColor
}
