/*
 * Room entity for the saved-items dashboard card, built from a CM remote card by the secondary
 * constructor, which reuses its id, builds an embedded DashboardCardDetail from the same card and
 * turns each RGBA color string into a color Int with parseColor.
 */
package com.prinelio.core.model.db.dashboard

import androidx.annotation.ColorInt
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.prinelio.core.model.remote.cm.dashboard.CMSavedItemsCard
import com.prinelio.core.util.color.parseColor

@Entity
data class SavedItemsCard(
    @PrimaryKey override val cardId: String,
    @Embedded override val detail: DashboardCardDetail,
    @ColorInt val buttonBackgroundColor: Int,
    @ColorInt val buttonTextColor: Int,
    @ColorInt val backgroundColor: Int,
    @ColorInt val textColor: Int,
) : DashboardCard() {
    /**
     * All four colors are required here, so each RGBA string is parsed with no null check.
     */
    constructor(
        cmSavedItemsCard: CMSavedItemsCard,
    ) : this(
        cardId = cmSavedItemsCard.id,
        detail = DashboardCardDetail(cmSavedItemsCard),
        buttonBackgroundColor = cmSavedItemsCard.buttonBackgroundColorRGBA.parseColor(),
        buttonTextColor = cmSavedItemsCard.buttonTextColorRGBA.parseColor(),
        backgroundColor = cmSavedItemsCard.backgroundColorRGBA.parseColor(),
        textColor = cmSavedItemsCard.textColorRGBA.parseColor(),
    )
}
