/*
 * Room query result that pairs an EHRCard with every EHRCardLink sharing its cardId, exposed as a
 * DashboardCard by forwarding its fields to the embedded card.
 */
package com.prinelio.core.model.db.dashboard

import androidx.room.Embedded
import androidx.room.Relation

data class EHRCardWithLinks(
    @Embedded
    val card: EHRCard,
    @Relation(parentColumn = "cardId", entityColumn = "cardId")
    val links: List<EHRCardLink>,
): DashboardCard() {

    override val cardId: String
        get() = card.cardId

    override val detail: DashboardCardDetail
        get() = card.detail

    val backgroundColor: Int
        get() = card.backgroundColor

    val textColor: Int
        get() = card.textColor

    internal val title: String
        get() = card.title
}
