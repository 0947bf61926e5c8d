/*
 * Room entity for one item of a horizontally scrolling dashboard card, mapped from its remote CM
 * item with its RGBA strings turned into color ints.
 */
package com.prinelio.core.model.db.dashboard

import androidx.annotation.ColorInt
import androidx.compose.runtime.internal.StabilityInferred
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.prinelio.core.model.remote.cm.dashboard.CMHorizontalScrollingCardItem
import com.prinelio.core.util.color.parseColor

@StabilityInferred(parameters = 0)
@Entity
data class HorizontalScrollingCardItem(
    /**
     * Card id of parent [HorizontalScrollingCard].
     */
    val cardId: String,

    val imageUrl: String,
    val imageContentDescription: String?,
    @ColorInt val textColor: Int,
    @ColorInt val overlayTextColor: Int,
    val label: String,

    val actionUrl: String,
) {
    /**
     * Declared outside the primary constructor, so equals, hashCode and copy ignore it. Left at 0,
     * it lets Room generate the key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0

    /**
     * The parent's cardId is passed in rather than read from the remote item.
     */
    constructor(cardId: String, cmHorizontalScrollingCardItem: CMHorizontalScrollingCardItem): this(
        cardId = cardId,
        imageUrl = cmHorizontalScrollingCardItem.imageUrl,
        imageContentDescription = cmHorizontalScrollingCardItem.imageAccessibilityDescription,
        textColor = parseColor(cmHorizontalScrollingCardItem.textColorRGBA),
        overlayTextColor = parseColor(cmHorizontalScrollingCardItem.overlayTextColorRGBA),
        label = cmHorizontalScrollingCardItem.label,

        actionUrl = cmHorizontalScrollingCardItem.actionUrl,
    )
}
