/*
 * Pairs a stored LinkListCard row with every LinkListCardAction row sharing its cardId, which Room
 * loads through the relation, and presents the pair as a DashboardCard by forwarding the card's
 * fields.
 */
package com.prinelio.core.model.db.dashboard

import androidx.room.Embedded
import androidx.room.Relation

data class LinkListCardWithLinks(
    @Embedded val card: LinkListCard,
    @Relation(parentColumn = "cardId", entityColumn = "cardId") val links: List<LinkListCardAction>
) : DashboardCard() {
    override val detail: DashboardCardDetail get() = card.detail
    override val cardId: String get() = card.cardId
    internal val title: String get() = card.title
    internal val backgroundColor: Int get() = card.backgroundColor
    internal val textColor: Int get() = card.textColor
    internal val actionUrl: String? get() = card.actionUrl
}
