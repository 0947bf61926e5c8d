/*
 * Stores one care group as a Room entity keyed by groupId, tied to its collection through
 * collectionId, with fields copied from the remote CMCareGroup.
 */
package com.prinelio.core.model.db.care

import androidx.room.Entity
import androidx.room.PrimaryKey

import com.prinelio.core.model.remote.cm.care.CMCareGroup
import com.prinelio.core.util.color.parseColor

@Entity
data class CareGroup(
    @PrimaryKey
    val groupId: String,
    val collectionId: String,
    val label: String,
    val iconImageUrl: String,
    val iconTintColor: Int?,
    val categoryExternalIds: List<Int>,
    val curatedListExternalId: Int?
) {
    /**
     * The caller supplies collectionId; parseColor runs only when the RGBA string is present, so a
     * missing tint stays null.
     */
    constructor(collectionId: String, cmCareGroup: CMCareGroup) : this(
        cmCareGroup.id,
        collectionId,
        cmCareGroup.label,
        cmCareGroup.iconImageUrl,
        cmCareGroup.iconTintColorRGBA?.parseColor(),
        cmCareGroup.categoryExternalIds,
        cmCareGroup.curatedListExternalId
    )
}
