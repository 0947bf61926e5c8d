/*
 * Room entity for one link of a navigation links card; many rows can share a parent cardId, which
 * NavLinksCardWithItems uses as its relation key.
 */
package com.prinelio.core.model.db.dashboard

import androidx.annotation.ColorInt
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.prinelio.core.model.remote.cm.dashboard.CMNavLinksCardItem
import com.prinelio.core.util.color.parseColor

@Entity
data class NavLinksCardItem(
    val cardId: String,
    @ColorInt
    val iconTintColor: Int?,
    val imageUrl: String,
    val imageContentDescription: String?,
    @ColorInt
    val textColor: Int,
    @ColorInt
    val overlayTextColor: Int,
    val label: String,
    val actionUrl: String
) {
    /**
     * Because id sits outside the primary constructor, it is left out of equals, hashCode and
     * copy, and the value 0 lets Room assign the key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0
    /**
     * Both text colors are always parsed, while the icon tint is parsed only when present.
     */
    constructor(cardId: String, cmNavLinksCardItem: CMNavLinksCardItem) : this(
        cardId = cardId,
        iconTintColor = cmNavLinksCardItem.iconTintColorRGBA?.let { parseColor(it) },
        imageUrl = cmNavLinksCardItem.imageUrl,
        imageContentDescription = cmNavLinksCardItem.imageAccessibilityDescription,
        textColor = parseColor(cmNavLinksCardItem.textColorRGBA),
        overlayTextColor = parseColor(cmNavLinksCardItem.overlayTextColorRGBA),
        label = cmNavLinksCardItem.label,
        actionUrl = cmNavLinksCardItem.actionUrl
    )
}
