/*
 * Stores a care group collection as a Room entity keyed by collectionId, holding its title and
 * sort labels.
 */
package com.prinelio.core.model.db.care

import androidx.room.Entity
import androidx.room.PrimaryKey

import com.prinelio.core.model.remote.cm.care.CMCareGroupCollection

@Entity
data class CareGroupCollection(
    @PrimaryKey
    val collectionId: String,
    val title: String,
    val defaultSort: String,
    val rankSortLabel: String
) {
    /**
     * Copies the remote collection field for field, and its id becomes the primary key.
     */
    constructor(cmCareGroupCollection: CMCareGroupCollection) : this(
        cmCareGroupCollection.id,
        cmCareGroupCollection.title,
        cmCareGroupCollection.defaultSort,
        cmCareGroupCollection.rankSortLabel
    )
}
