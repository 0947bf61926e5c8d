package com.prinelio.core.model.db.dashboard

import androidx.annotation.ColorInt
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.prinelio.core.model.remote.cm.dashboard.CMMelreTraCard
import com.prinelio.core.util.color.parseColor

/**
 * Room table for a care map card, keyed by cardId; both colors are parsed once from the remote
 * RGBA strings.
 */
@Entity
data class MelreTraCard(
    @PrimaryKey override val cardId: String,
    @Embedded override val detail: DashboardCardDetail,
    override val careGroupCollectionId: String,
    val title: String,
    val actionUrl: String,
    val placeActionUrl: String,
    @ColorInt val backgroundColor: Int,
    @ColorInt val textColor: Int
) : CareCard() {
    /**
     * The id becomes the primary key, so remote cards sharing an id map to one row. Both colors
     * are parsed here, so readers get color ints rather than RGBA strings.
     */
    constructor(cmMelreTraCard: CMMelreTraCard) : this(
        cmMelreTraCard.id,
        DashboardCardDetail(cmMelreTraCard),
        cmMelreTraCard.careGroupCollectionId,
        cmMelreTraCard.title,
        cmMelreTraCard.actionUrl,
        cmMelreTraCard.placeActionUrl,
        parseColor(cmMelreTraCard.backgroundColorRGBA),
        parseColor(cmMelreTraCard.textColorRGBA)
    )
}
