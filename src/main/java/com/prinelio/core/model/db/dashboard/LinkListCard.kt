/*
 * Stores the header of a link list card as a Room row mapped from CMLinkListCard, while its
 * individual links are kept as LinkListCardAction rows carrying the same cardId.
 */
package com.prinelio.core.model.db.dashboard

import androidx.annotation.ColorInt
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.prinelio.core.model.remote.cm.dashboard.CMLinkListCard
import com.prinelio.core.util.color.parseColor

@Entity
data class LinkListCard(
    @PrimaryKey
    val cardId: String,
    @Embedded
    val detail: DashboardCardDetail,
    val title: String,
    val actionUrl: String?,
    @ColorInt val backgroundColor: Int,
    @ColorInt val textColor: Int
) {

    /**
     * Both RGBA strings are parsed into color ints, and actionUrl stays null when the remote card
     * has none.
     */
    constructor(cmLinkCard: CMLinkListCard) : this(
        cardId = cmLinkCard.id,
        detail = DashboardCardDetail(cmLinkCard),
        title = cmLinkCard.title,
        actionUrl = cmLinkCard.actionUrl,
        backgroundColor = cmLinkCard.backgroundColorRGBA.parseColor(),
        textColor = cmLinkCard.textColorRGBA.parseColor()
    )
}
