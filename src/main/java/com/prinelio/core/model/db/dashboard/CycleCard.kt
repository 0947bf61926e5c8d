/*
 * Stores a cycle card as a Room row keyed by the remote card id, with the shared
 * DashboardCardDetail columns embedded in the same table.
 */
package com.prinelio.core.model.db.dashboard

import androidx.annotation.ColorInt
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.prinelio.core.model.remote.cm.dashboard.CMCycleCard
import com.prinelio.core.util.color.parseColor

@Entity
data class CycleCard(
    @PrimaryKey
    val cardId: String,
    @Embedded
    val detail: DashboardCardDetail,
    val cardName: String,
    @ColorInt
    val titleTextColor: Int?,
    @ColorInt
    val overlayTitleTextColor: Int?,
    val title: String?
) {
    /**
     * cardName always takes the remote title, even when the title is hidden. Each RGBA color
     * string is parsed to a color int only when present, so a missing color stays null.
     */
    constructor(
        cmCycleCard: CMCycleCard
    ) : this(
        cardId = cmCycleCard.id,
        detail = DashboardCardDetail(cmCycleCard),
        cardName = cmCycleCard.title,
        titleTextColor = cmCycleCard.titleTextColorRGBA?.let(::parseColor),
        overlayTitleTextColor = cmCycleCard.overlayTitleTextColorRGBA?.let(::parseColor),
        // The title is only kept when the card is set to display it
        title = cmCycleCard.title.takeIf { cmCycleCard.displayTitle }
    )
}
