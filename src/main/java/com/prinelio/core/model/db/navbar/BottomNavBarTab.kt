package com.prinelio.core.model.db.navbar

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.prinelio.core.model.db.action.ActionLink
import com.prinelio.core.model.remote.cm.action.CMActionLink

@Entity
data class BottomNavBarTab(@Embedded val actionLink: ActionLink) {
    /**
     * Wraps the remote action link in an ActionLink so its fields embed into this row.
     */
    constructor(cmActionLink: CMActionLink) : this(
            actionLink = ActionLink(cmActionLink))

    /**
     * Defaults to 0 and sits outside equals; Room assigns each stored tab its own id.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0
}
