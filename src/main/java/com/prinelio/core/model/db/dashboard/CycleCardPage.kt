/*
 * Stores one page of a dashboard cycle card as a Room row. The secondary constructor builds it
 * from a remote CMCycleCardPage, turning RGBA strings into color ints through parseColor. Pages
 * share cardId with their card, and CycleCardWithPages uses cardId to gather them.
 */
package com.prinelio.core.model.db.dashboard

import androidx.annotation.ColorInt
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.prinelio.core.model.remote.cm.dashboard.CMCycleCardPage
import com.prinelio.core.util.color.parseColor

@Entity
data class CycleCardPage(
    val cardId: String,
    @ColorInt val backgroundColor: Int,
    @ColorInt val textColor: Int,
    val imageUrl: String,
    val imageContentDescription: String?,
    val title: String,
    val subtitle: String?,
    @ColorInt val buttonBackgroundColor: Int?,
    @ColorInt val buttonTextColor: Int?,
    val buttonText: String?,
    val actionUrl: String
) {
    /**
     * Declared in the body, so it is left out of equals, hashCode and copy. The value 0 lets Room
     * assign a new key on insert.
     */
    @PrimaryKey(autoGenerate = true) var id: Int = 0

    /**
     * Button colors go through parseColor only when present, and a null RGBA string stays null.
     */
    constructor(cardId: String, cmCycleCardPage: CMCycleCardPage)
        : this(
            cardId = cardId,
            backgroundColor = parseColor(cmCycleCardPage.backgroundColorRGBA),
            textColor = parseColor(cmCycleCardPage.textColorRGBA),
            imageUrl = cmCycleCardPage.imageUrl,
            imageContentDescription = cmCycleCardPage.imageAccessibilityDescription,
            title = cmCycleCardPage.title,
            subtitle = cmCycleCardPage.subtitle,
            buttonBackgroundColor = cmCycleCardPage.buttonBackgroundColorRGBA?.let { parseColor(it) },
            buttonTextColor = cmCycleCardPage.buttonTextColorRGBA?.let { parseColor(it) },
            buttonText = cmCycleCardPage.buttonText,
            actionUrl = cmCycleCardPage.actionUrl
        )
}
