/*
 * Stores one action link for a physician as a Room row. The link's columns are embedded in the
 * same table, and each row gets a generated id.
 */
package com.prinelio.core.model.db.physician

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.prinelio.core.model.db.action.ActionLink
import com.prinelio.core.model.remote.cm.action.CMActionLink

@Entity
data class PhysicianAction(
    val physicianId: Int,
    @Embedded
    val actionLink: ActionLink,
) {
    /**
     * The id is declared in the class body, so it is left out of equals, hashCode, toString and
     * copy, and two rows that differ only in id compare equal. The default of 0 lets Room assign a
     * key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0

    constructor(physicianId: Int, cmActionLink: CMActionLink) : this(
        physicianId = physicianId,
        actionLink = ActionLink(cmActionLink),
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PhysicianAction) return false

        if (physicianId != other.physicianId) return false
        if (actionLink != other.actionLink) return false

        return true
    }

    override fun hashCode(): Int {
        var result = physicianId
        result = 31 * result + actionLink.hashCode()
        return result
    }

    override fun toString(): String {
        return "PhysicianAction(physicianId=$physicianId, actionLink=$actionLink)"
    }
}
