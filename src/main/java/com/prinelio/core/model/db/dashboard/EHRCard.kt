/*
 * Room entity for an EHR dashboard card, keyed by cardId, with the shared card detail embedded as
 * columns of the same table.
 */
package com.prinelio.core.model.db.dashboard

import androidx.annotation.ColorInt
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.prinelio.core.model.remote.cm.dashboard.CMEHRCard
import com.prinelio.core.util.color.parseColor

@Entity
data class EHRCard(
    @PrimaryKey
    val cardId: String,
    @Embedded
    val detail: DashboardCardDetail,
    val title: String,
    @ColorInt
    val backgroundColor: Int,
    @ColorInt
    val textColor: Int,
) {

    /**
     * Maps a remote CMEHRCard, turning both RGBA strings into stored color ints through
     * parseColor.
     */
    constructor(cmEHRCard: CMEHRCard): this(
        cmEHRCard.id,
        DashboardCardDetail(cmEHRCard),
        cmEHRCard.title,
        cmEHRCard.backgroundColorRGBA.parseColor(),
        cmEHRCard.textColorRGBA.parseColor()
    )
}
