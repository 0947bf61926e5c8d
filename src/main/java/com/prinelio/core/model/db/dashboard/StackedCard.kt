/*
 * Room entity holding a stacked dashboard card's own columns, mapped from a CMStackedCard; it does
 * not extend DashboardCard itself, and its link items are attached by StackedCardWithItems through
 * the shared cardId column.
 */
package com.prinelio.core.model.db.dashboard

import androidx.annotation.ColorInt
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.prinelio.core.model.remote.cm.dashboard.CMStackedCard
import com.prinelio.core.util.color.parseColor

@Entity
data class StackedCard(
    @PrimaryKey val cardId: String,
    @Embedded val detail: DashboardCardDetail,
    val cardName: String,
    @ColorInt val titleTextColor: Int?,
    @ColorInt val overlayTitleTextColor: Int?,
    val title: String?,
    @ColorInt val itemBackgroundColor: Int,
    @ColorInt val itemBorderColor: Int,
    @ColorInt val itemTextColor: Int,
) {
    /**
     * cardName always keeps the remote title, while title keeps it only when displayTitle is true,
     * so a hidden title becomes null yet the name survives; the two title colors are optional and
     * parsed only when present, while the three item colors are required.
     */
    constructor(
        cmStackedCard: CMStackedCard,
    ) : this(
        cardId = cmStackedCard.id,
        detail = DashboardCardDetail(cmStackedCard),
        cardName = cmStackedCard.title,
        titleTextColor = cmStackedCard.titleTextColorRGBA?.parseColor(),
        overlayTitleTextColor = cmStackedCard.overlayTitleTextColorRGBA?.parseColor(),
        title = if (cmStackedCard.displayTitle) cmStackedCard.title else null,
        itemBackgroundColor = cmStackedCard.actionBackgroundColorRGBA.parseColor(),
        itemBorderColor = cmStackedCard.actionBorderColorRGBA.parseColor(),
        itemTextColor = cmStackedCard.actionLabelColorRGBA.parseColor(),
    )
}
