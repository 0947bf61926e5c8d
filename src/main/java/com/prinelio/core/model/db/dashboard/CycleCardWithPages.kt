package com.prinelio.core.model.db.dashboard

import androidx.room.Embedded
import androidx.room.Relation

/**
 * Represents a [CycleCard] alongside its nested [CycleCardPage] list, which are fetched using a
 * Room @Relation annotation.
 */
data class CycleCardWithPages(
    @Embedded val card: CycleCard,
    @Relation(parentColumn = "cardId", entityColumn = "cardId") val pages: List<CycleCardPage>
): DashboardCard() {
    /**
     * Every card field is read through the embedded card, so this wrapper holds no card state of
     * its own.
     */
    override val detail: DashboardCardDetail get() = card.detail
    override val cardId: String get() = card.cardId
    /**
     * Internal accessors expose the card's name, title and title colors within the module.
     */
    internal val cardName: String get() = card.cardName
    internal val title: String? get() = card.title
    internal val titleTextColor: Int? get() = card.titleTextColor
    internal val overlayTitleTextColor: Int? get() = card.overlayTitleTextColor
}
