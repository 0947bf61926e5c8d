/*
 * Room entity tying one ActionLink to a physician through physicianId and tagging it with a
 * PhysicianActionType; FullPhysicianDetail gathers these rows per physician.
 */
package com.prinelio.client.data.model.db.physician

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.prinelio.client.data.model.cm.action.CMActionLink
import com.prinelio.client.data.model.db.action.ActionLink

@Entity
data class PhysicianAction (
    val physicianId: Int,
    val actionLink: ActionLink,
    val type: PhysicianActionType
) {
    /**
     * Room assigns this on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0

    constructor(physicianId: Int, cmActionLink: CMActionLink, type: PhysicianActionType): this(
        physicianId,
        ActionLink(cmActionLink),
        type
    )
}
