/*
 * Room entity holding one tab's ActionLink, converted from a CMActionLink, with Room generating
 * the id on insert.
 */
package com.prinelio.client.data.model.db.navbar

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.prinelio.client.data.model.cm.action.CMActionLink
import com.prinelio.client.data.model.db.action.ActionLink

@Entity
data class BottomNavBarTab (
    val actionLink: ActionLink
) {
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0

    constructor(cmActionLink: CMActionLink): this(
        ActionLink(cmActionLink)
    )
}
