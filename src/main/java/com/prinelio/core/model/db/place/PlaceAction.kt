/*
 * Room entity tying a place id to an embedded ActionLink converted from a CMActionLink; the
 * getters read from that link.
 */
package com.prinelio.core.model.db.place

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.prinelio.core.model.db.action.ActionLink
import com.prinelio.core.model.remote.cm.action.CMActionLink

@Entity
data class PlaceAction(
    val placeId: Int,

    @Embedded
    val actionLink: ActionLink
)   {
    /**
     * Zero lets Room assign the key on insert; since it sits outside the constructor, equals and
     * copy leave it out.
     */
    @PrimaryKey(autoGenerate = true)
    var id = 0

    constructor(placeId: Int, cmActionLink: CMActionLink): this(
        placeId = placeId,
        actionLink = ActionLink(cmActionLink)

    )

    val label: String
        get() = actionLink.label

    val url: String
        get() = actionLink.url

    val iconImageUrl: String?
        get() = actionLink.iconImageUrl

}
