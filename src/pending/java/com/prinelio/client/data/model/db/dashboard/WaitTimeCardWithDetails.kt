/*
 * Pairs a wait-time card with its place rows, exposing the card's id and detail as a dashboard
 * card.
 */
package com.prinelio.client.data.model.db.dashboard

data class WaitTimeCardWithDetails(
        val card: WaitTimeCard,
        var details: List<WaitTimeCardPlaceDetail>
) : DashboardCard() {
    override val id: String
        get() = card.id

    override val detail: DashboardCardDetail
        get() = card.detail
}
