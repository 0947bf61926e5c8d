/*
 * Room entity for a horizontally scrolling dashboard card, keyed by cardId and filled from a
 * remote CMHorizontalScrollingCard through the secondary constructor.
 */
package com.prinelio.core.model.db.dashboard

import androidx.annotation.ColorInt
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.prinelio.core.model.remote.cm.dashboard.CMHorizontalScrollingCard
import com.prinelio.core.util.color.parseColor

@Entity
data class HorizontalScrollingCard(
    @PrimaryKey val cardId: String,
    @Embedded val detail: DashboardCardDetail,
    val cardName: String,
    @ColorInt val titleTextColor: Int?,
    @ColorInt val overlayTitleTextColor: Int?,
    val title: String?,
) {

    /**
     * The remote title fills both cardName and title, but title stays null unless displayTitle is
     * set; a missing RGBA color stays null instead of being parsed.
     */
    constructor(cmHorizontalScrollingCard: CMHorizontalScrollingCard): this(
        cmHorizontalScrollingCard.id,
        DashboardCardDetail(cmHorizontalScrollingCard),
        cmHorizontalScrollingCard.title,
        cmHorizontalScrollingCard.titleTextColorRGBA?.parseColor(),
        cmHorizontalScrollingCard.overlayTitleTextColorRGBA?.parseColor(),
        cmHorizontalScrollingCard.title.takeIf{cmHorizontalScrollingCard.displayTitle},
    )
}
