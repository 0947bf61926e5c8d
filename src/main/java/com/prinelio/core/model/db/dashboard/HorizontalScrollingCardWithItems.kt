/*
 * Room query result that pairs a horizontally scrolling card with the items whose cardId matches
 * its own, and presents the pair as a DashboardCard.
 */
package com.prinelio.core.model.db.dashboard

import androidx.compose.runtime.internal.StabilityInferred
import androidx.room.Embedded
import androidx.room.Relation

@StabilityInferred(parameters = 0)
data class HorizontalScrollingCardWithItems(
    @Embedded
    val card: HorizontalScrollingCard,

    @Relation(
        parentColumn = "cardId",
        entityColumn = "cardId",
    )
    val items: List<HorizontalScrollingCardItem>,
) : DashboardCard() {
    /**
     * Each property forwards to the embedded card, so it always matches the stored card row.
     */
    override val cardId: String
        get() = card.cardId

    override val detail: DashboardCardDetail
        get() = card.detail

    internal val cardName: String
        get() = card.cardName

    internal val title: String?
        get() = card.title

    internal val titleTextColor: Int?
        get() = card.titleTextColor

    internal val overlayTitleTextColor: Int?
        get() = card.overlayTitleTextColor
}
