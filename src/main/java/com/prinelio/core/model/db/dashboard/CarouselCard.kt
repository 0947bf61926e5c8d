package com.prinelio.core.model.db.dashboard

import androidx.annotation.ColorInt
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.prinelio.core.model.remote.cm.dashboard.AlignmentType
import com.prinelio.core.model.remote.cm.dashboard.CMCarouselCard
import com.prinelio.core.util.color.parseColor

/**
 * Room row for a carousel card; its pages are stored apart and joined in [CarouselCardWithPages].
 */
@Entity
data class CarouselCard(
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
    @ColorInt
    val pageIndicatorColor: Int,
    val layoutAlignment: AlignmentType,
) {
    /**
     * Optional colors are parsed only when present. The page indicator color is required and
     * always parsed. cardName always keeps the title, while title follows displayTitle.
     */
    constructor(cmCarouselCard: CMCarouselCard) : this(
        cardId = cmCarouselCard.id,
        detail = DashboardCardDetail(cmCarouselCard),
        cardName = cmCarouselCard.title,
        titleTextColor = cmCarouselCard.titleTextColorRGBA?.let(::parseColor),
        overlayTitleTextColor = cmCarouselCard.overlayTitleTextColorRGBA?.let(::parseColor),
        // The title is only kept when the card is set to display it
        title = cmCarouselCard.title.takeIf { cmCarouselCard.displayTitle },
        pageIndicatorColor = parseColor(cmCarouselCard.pageIndicatorColorRGBA),
        layoutAlignment = cmCarouselCard.layoutAlignment,
    )
}
