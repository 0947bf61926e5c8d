/*
 * Room entity for the header of a navigation links card, keyed by cardId; its link rows are stored
 * as NavLinksCardItem and joined back through NavLinksCardWithItems.
 */
package com.prinelio.core.model.db.dashboard

import androidx.annotation.ColorInt
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.prinelio.core.model.remote.cm.dashboard.CMNavLinksCard
import com.prinelio.core.util.color.parseColor

@Entity
data class NavLinksCard(
    @PrimaryKey
    val cardId: String,
    @Embedded
    val detail: DashboardCardDetail,
    val cardName: String,
    @ColorInt
    val titleTextColor: Int?,
    @ColorInt
    val overlayTitleTextColor: Int?,
    val title: String?,
) {
    /**
     * Both title colors are parsed only when the remote value is present and otherwise stay null;
     * cardName always holds the remote title, while title holds it only when displayTitle is true.
     */
    constructor(cmNavLinksCard: CMNavLinksCard) : this (
        cardId = cmNavLinksCard.id,
        detail = DashboardCardDetail(cmNavLinksCard),
        cardName = cmNavLinksCard.title,
        titleTextColor = cmNavLinksCard.titleTextColorRGBA?.let { parseColor(it) },
        overlayTitleTextColor = cmNavLinksCard.overlayTitleTextColorRGBA?.let { parseColor(it) },
        title = if (cmNavLinksCard.displayTitle) cmNavLinksCard.title else null,
    )
}
