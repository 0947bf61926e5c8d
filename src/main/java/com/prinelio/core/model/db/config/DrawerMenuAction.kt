package com.prinelio.core.model.db.config

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.prinelio.core.model.db.action.ActionLink
import com.prinelio.core.model.remote.cm.action.CMActionLink

@Entity
data class DrawerMenuAction(
    @Embedded val actionLink: ActionLink
) {
    // Declared in the body so it stays out of equals, hashCode, toString and copy
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0

    constructor(cmActionLink: CMActionLink) : this(
        actionLink = ActionLink(cmActionLink)
    )

    /**
     * Read from the embedded link on each access, so it never needs its own column.
     */
    val visibilityRule: String? get() = actionLink.visibilityRule
}
