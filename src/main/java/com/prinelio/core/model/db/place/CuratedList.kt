/*
 * Stores a curated list's id and name as a Room row, copied from a remote CMCuratedList.
 */
package com.prinelio.core.model.db.place

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.prinelio.core.model.remote.cm.curated.CMCuratedList

@Entity
data class CuratedList(
    @PrimaryKey
    val id: Int,
    val name: String,

    ) {
    constructor(cmCuratedList: CMCuratedList) : this(
        cmCuratedList.id,
        cmCuratedList.name,
    )
}
