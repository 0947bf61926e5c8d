/*
 * Reads a stored carousel card together with its pages through Room. The card's columns are
 * embedded, and pages are the CarouselCardPage rows whose cardId equals the card's cardId. It
 * presents the result as a DashboardCard and forwards the card's display fields for use within the
 * module.
 */
package com.prinelio.core.model.db.dashboard

import androidx.room.Embedded
import androidx.room.Relation
import com.prinelio.core.model.remote.cm.dashboard.AlignmentType

data class CarouselCardWithPages(
    @Embedded val card: CarouselCard,
    @Relation(parentColumn = "cardId", entityColumn = "cardId") val pages: List<CarouselCardPage>
): DashboardCard() {
    /**
     * The relation matches pages against this same cardId value.
     */
    override val cardId: String
        get() = card.cardId

    override val detail: DashboardCardDetail
        get() = card.detail

    // Card attributes forwarded from the embedded carousel card
    internal val cardName: String
        get() = card.cardName

    internal val layoutAlignment: AlignmentType
        get() = card.layoutAlignment

    internal val overlayTitleTextColor: Int?
        get() = card.overlayTitleTextColor

    internal val pageIndicatorColor: Int
        get() = card.pageIndicatorColor

    internal val title: String?
        get() = card.title

    internal val titleTextColor: Int?
        get() = card.titleTextColor
}
