/*
 * Room entity for a dashboard image card with a button, keyed by the card id and built from its
 * remote CMImageCard.
 */
package com.prinelio.core.model.db.dashboard

import androidx.annotation.ColorInt
import androidx.compose.runtime.internal.StabilityInferred
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.prinelio.core.model.remote.cm.dashboard.CMImageCard
import com.prinelio.core.util.color.parseColor

/**
 * The detail fields are embedded as columns of this table.
 */
@StabilityInferred(parameters = 0)
@Entity
data class ImageCard(
    @PrimaryKey
    override val cardId: String,

    @Embedded
    override val detail: DashboardCardDetail,

    @ColorInt
    val buttonBackgroundColor: Int,
    @ColorInt
    val buttonTextColor: Int,
    val imageUrl: String,
    val title: String,
    val subtitle: String,
    val buttonText: String,
    val actionUrl: String,
    @ColorInt
    val backgroundColor: Int,
    @ColorInt
    val textColor: Int,
) : DashboardCard() {
    /**
     * Maps the remote card field by field. Its id becomes the primary key, DashboardCardDetail is
     * built from the same CMImageCard, and each of the four RGBA strings goes through parseColor
     * to give a color int.
     */
    constructor(cmImageCard: CMImageCard): this(
        cardId = cmImageCard.id,
        detail = DashboardCardDetail(cmImageCard),

        buttonBackgroundColor = parseColor(cmImageCard.buttonBackgroundColorRGBA),
        buttonTextColor = parseColor(cmImageCard.buttonTextColorRGBA),
        imageUrl = cmImageCard.imageUrl,
        title = cmImageCard.title,
        subtitle = cmImageCard.subtitle,
        buttonText = cmImageCard.buttonText,
        actionUrl = cmImageCard.actionUrl,
        backgroundColor = parseColor(cmImageCard.backgroundColorRGBA),
        textColor = parseColor(cmImageCard.textColorRGBA)
    )
}
