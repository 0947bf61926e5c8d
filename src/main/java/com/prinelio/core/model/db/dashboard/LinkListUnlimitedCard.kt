/*
 * Defines the Room table row for the unlimited link-list card and builds it from the remote CM
 * card model.
 */
package com.prinelio.core.model.db.dashboard

import androidx.annotation.ColorInt
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.prinelio.core.model.remote.cm.dashboard.CMLinkListUnlimitedCard
import com.prinelio.core.util.color.parseColor

@Entity
data class LinkListUnlimitedCard(
    @PrimaryKey val cardId: String,
    @Embedded val detail: DashboardCardDetail,
    val title: String,
    @ColorInt val backgroundColor: Int,
    @ColorInt val textColor: Int
) {
    /**
     * Copies id, title and detail from the remote card and runs both RGBA strings through
     * parseColor, so the row stores color ints rather than text.
     */
    constructor(cmLinkListUnlimitedCard: CMLinkListUnlimitedCard) : this(
        cmLinkListUnlimitedCard.id,
        DashboardCardDetail(cmLinkListUnlimitedCard),
        cmLinkListUnlimitedCard.title,
        cmLinkListUnlimitedCard.backgroundColorRGBA.parseColor(),
        cmLinkListUnlimitedCard.textColorRGBA.parseColor()
    )
}
