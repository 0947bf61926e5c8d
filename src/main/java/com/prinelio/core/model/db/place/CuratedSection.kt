/*
 * Room entity for a named section, whose parentId matches the id of the curated list that owns it.
 */
package com.prinelio.core.model.db.place

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.prinelio.core.model.remote.cm.curated.CMCuratedSection

@Entity
data class CuratedSection(
    @PrimaryKey val id: Int,
    val parentId: Int,
    val name: String
) {

    /**
     * The caller supplies the id and parent, and only the name comes from the remote section.
     */
    constructor(id: Int, parentId: Int, cmCuratedSection: CMCuratedSection): this(id, parentId, cmCuratedSection.name)
}
