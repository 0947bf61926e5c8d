package com.prinelio.core.model.db.dashboard

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.prinelio.core.model.db.action.ActionLink
import com.prinelio.core.model.remote.cm.action.CMActionLink

@Entity
data class LinkListCardAction(
    val cardId: String,
    @Embedded
    val actionLink: ActionLink
) {

    // Declared in the body so it is left out of equals, hashCode and toString
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0

    constructor(cardId: String, cmActionLink: CMActionLink) : this(
        cardId = cardId,
        actionLink = ActionLink(cmActionLink)
    )

    /**
     * These getters read through to the embedded ActionLink, so callers in this module need not
     * reach into it.
     */
    internal val iconImageUrl: String? get() = actionLink.iconImageUrl
    internal val iconTintColor: Int? get() = actionLink.iconTintColor
    internal val label: String get() = actionLink.label
    internal val url: String get() = actionLink.url
}
