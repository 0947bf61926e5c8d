/*
 * Dashboard card that opens an actionUrl, with an optional background image and extra title lines;
 * the secondary constructor builds its detail from a CMLinkCard through the shared
 * DashboardCardDetail constructor.
 */
package com.prinelio.client.data.model.db.dashboard

import com.prinelio.client.data.model.cm.card.AlignmentType
import com.prinelio.client.data.model.cm.card.CMLinkCard

data class LinkCard(override val id: String,
                    override val detail: DashboardCardDetail,
                    val actionUrl: String,
                    val backgroundImageUrl: String?,
                    val linePreTitle: String?,
                    val linePostTitle: String?) : DashboardCard() {
    constructor(cmLinkCard: CMLinkCard, sortId: Int) : this(cmLinkCard.id, DashboardCardDetail(cmLinkCard, sortId),
            cmLinkCard.actionUrl, cmLinkCard.backgroundImageUrl, cmLinkCard.linePreTitle, cmLinkCard.linePostTitle)

    /**
     * Narrows the type to non-null: a null alignment in detail becomes CENTER.
     */
    override val layoutAlignment: AlignmentType
        get() = super.layoutAlignment?: AlignmentType.CENTER
}
