/*
 * Joins a stored LinkListUnlimitedCard with its LinkListCardAction rows and exposes the pair as a
 * DashboardCard.
 */
package com.prinelio.core.model.db.dashboard

import androidx.room.Embedded
import androidx.room.Relation

data class LinkListUnlimitedCardWithLinks(
    @Embedded val card: LinkListUnlimitedCard,
    @Relation(parentColumn = "cardId", entityColumn = "cardId") val links: List<LinkListCardAction>
) : DashboardCard() {
    override val detail: DashboardCardDetail get() = card.detail
    override val cardId: String get() = card.cardId
    internal val title: String get() = card.title
    val backgroundColor: Int get() = card.backgroundColor
    val textColor: Int get() = card.textColor
}
