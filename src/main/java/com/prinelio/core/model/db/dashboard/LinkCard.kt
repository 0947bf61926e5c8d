/*
 * Stores a dashboard link card as a Room table row built from the remote CMLinkCard model. The
 * secondary constructor copies the remote fields one to one, except that the two RGBA color
 * strings are parsed into packed color ints, so each stored row already holds usable colors.
 */
package com.prinelio.core.model.db.dashboard

import androidx.annotation.ColorInt
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.prinelio.core.model.remote.cm.dashboard.AlignmentType
import com.prinelio.core.model.remote.cm.dashboard.CMLinkCard
import com.prinelio.core.model.remote.cm.dashboard.CardHeight
import com.prinelio.core.util.color.parseColor

/**
 * Room uses cardId as the primary key, so the table holds at most one row per card id, and the
 * embedded detail's fields become columns of this same table.
 */
@Entity
data class LinkCard(
    @PrimaryKey
    override val cardId: String,
    @Embedded
    override val detail: DashboardCardDetail,
    val groupStart: Boolean,
    val height: CardHeight?,
    val layoutAlignment: AlignmentType?,
    val iconImageUrl: String?,
    val actionUrl: String,
    val backgroundImageUrl: String?,
    val linePreTitle: String?,
    val lineTitle: String,
    val linePostTitle: String?,
    val dismissible: Boolean,
    @ColorInt val backgroundColor: Int,
    @ColorInt val textColor: Int
) : DashboardCard() {

    /**
     * Colors are parsed once here rather than at display time, while nullable remote fields such
     * as height and iconImageUrl pass through unchanged, staying null.
     */
    constructor(cmLinkCard: CMLinkCard) : this(
        cardId = cmLinkCard.id,
        detail = DashboardCardDetail(cmLinkCard),
        groupStart = cmLinkCard.groupStart,
        height = cmLinkCard.height,
        layoutAlignment = cmLinkCard.layoutAlignment,
        iconImageUrl = cmLinkCard.iconImageUrl,
        actionUrl = cmLinkCard.actionUrl,
        backgroundImageUrl = cmLinkCard.backgroundImageUrl,
        linePreTitle = cmLinkCard.linePreTitle,
        lineTitle = cmLinkCard.lineTitle,
        linePostTitle = cmLinkCard.linePostTitle,
        dismissible = cmLinkCard.dismissible,
        backgroundColor = cmLinkCard.backgroundColorRGBA.parseColor(),
        textColor = cmLinkCard.textColorRGBA.parseColor()
    )
}
