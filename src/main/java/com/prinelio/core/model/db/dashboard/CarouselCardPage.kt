/*
 * Holds one page of a carousel card as a Room row, built from the remote CMCarouselCardPage model.
 * The secondary constructor copies text and URLs straight across. It turns each optional RGBA
 * color string into a color int through parseColor, and a missing color stays null. cardId links
 * the page to its parent card.
 */
package com.prinelio.core.model.db.dashboard

import androidx.annotation.ColorInt
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.prinelio.core.model.remote.cm.dashboard.CMCarouselCardPage
import com.prinelio.core.util.color.parseColor

@Entity
data class CarouselCardPage(
    val cardId: String,
    val backgroundImageUrl: String?,
    val imageContentDescription: String?,
    @ColorInt val backgroundOverlayColor: Int?,
    @ColorInt val textColor: Int?,
    val title: String?,
    val subtitle: String?,
    @ColorInt val buttonBackgroundColor: Int?,
    @ColorInt val buttonTextColor: Int?,
    val buttonText: String?,
    val actionUrl: String
) {
    /**
     * Room generates this key on insert. Because it is declared outside the data class
     * constructor, equals, hashCode and copy ignore it, and a copy starts again at 0.
     */
    @PrimaryKey(autoGenerate = true)
    var id : Int = 0

    constructor(cardId: String, cmCarouselCardPage: CMCarouselCardPage): this(
        cardId = cardId,
        backgroundImageUrl = cmCarouselCardPage.backgroundImageUrl,
        imageContentDescription = cmCarouselCardPage.imageAccessibilityDescription,
        backgroundOverlayColor = cmCarouselCardPage.backgroundOverlayColorRGBA?.let(::parseColor),
        textColor = cmCarouselCardPage.textColorRGBA?.let(::parseColor),
        title = cmCarouselCardPage.title,
        subtitle = cmCarouselCardPage.subtitle,
        buttonBackgroundColor = cmCarouselCardPage.buttonBackgroundColorRGBA?.let(::parseColor),
        buttonTextColor = cmCarouselCardPage.buttonTextColorRGBA?.let(::parseColor),
        buttonText = cmCarouselCardPage.buttonText,
        actionUrl = cmCarouselCardPage.actionUrl
    )
}
