/*
 * Stores the map-and-image card as one Room row and builds it from the remote CM model; unlike the
 * link-list cards, the entity itself is the CareCard, with no relation wrapper.
 */
package com.prinelio.core.model.db.dashboard

import androidx.annotation.ColorInt
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.prinelio.core.model.remote.cm.dashboard.CMMapAndImageCard
import com.prinelio.core.util.color.parseColor

@Entity
data class MapAndImageCard(
    @PrimaryKey override val cardId: String,
    @Embedded override val detail: DashboardCardDetail,
    override val careGroupCollectionId: String,
    val title: String,
    val imageUrl: String,
    val mapLabel: String,
    val imageLabel: String,
    val mapActionUrl: String,
    val imageActionUrl: String,
    @ColorInt val backgroundColor: Int,
    @ColorInt val textColor: Int
) : CareCard() {
    /**
     * Copies fields one to one in parameter order; only the two RGBA color strings are
     * transformed, via parseColor, before storage.
     */
    constructor(cmMapAndImageCard: CMMapAndImageCard) : this(
        cmMapAndImageCard.id,
        DashboardCardDetail(cmMapAndImageCard),
        cmMapAndImageCard.careGroupCollectionId,
        cmMapAndImageCard.title,
        cmMapAndImageCard.imageUrl,
        cmMapAndImageCard.mapLabel,
        cmMapAndImageCard.imageLabel,
        cmMapAndImageCard.mapActionUrl,
        cmMapAndImageCard.imageActionUrl,
        cmMapAndImageCard.backgroundColorRGBA.parseColor(),
        cmMapAndImageCard.textColorRGBA.parseColor()
    )
}
