/*
 * Stores one action link per Room row; the secondary constructor converts a CMActionLink into an
 * ActionLink before storing it.
 */
package com.prinelio.client.data.model.db.config

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.prinelio.client.data.model.cm.action.CMActionLink
import com.prinelio.client.data.model.db.action.ActionLink

@Entity(tableName = DatabaseConstants.DRAWER_MENU_ACTION_TABLE)
data class DrawerMenuAction(
    val actionLink: ActionLink
) {
    /**
     * Generated by Room on insert and left out of equals and hashCode.
     */
    @PrimaryKey(autoGenerate = true)
    var id : Int =0

    constructor(cmActionLink: CMActionLink) : this(
        ActionLink(cmActionLink)
    )
}
