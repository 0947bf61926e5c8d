/*
 * Room entity for one site's explore link, converted from a CMExploreAction. Its optional RGBA
 * tint text is parsed into a color Int.
 */
package com.prinelio.core.model.db.map

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.prinelio.core.model.remote.cm.explore.CMExploreAction
import com.prinelio.core.util.color.parseColor

@Entity
data class ExploreAction(
    val siteId: Int,
    val label: String,
    val url: String,
    val iconImageUrl: String?,
    val iconTintColor: Int?,
) {
    /**
     * Starts at 0, so Room generates the key on insert; inserting the same link twice gives two
     * rows.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0

    constructor(siteId: Int, link: CMExploreAction) : this(
        siteId = siteId,
        label = link.label,
        url = link.url,
        iconImageUrl = link.iconImageUrl,
        iconTintColor = link.iconTintColorRGBA?.parseColor(),
    )
}
