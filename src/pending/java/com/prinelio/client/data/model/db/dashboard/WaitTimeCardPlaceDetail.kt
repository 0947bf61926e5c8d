/*
 * Represents one destination row of a wait-time card, with an optional distance and wait time that
 * both stay mutable.
 */
package com.prinelio.client.data.model.db.dashboard

import com.prinelio.client.data.model.api.waittime.WaitTime
import com.prinelio.client.data.model.cm.card.CMWaitTimeCardPlaceDetail
import com.prinelio.client.data.model.db.place.Place

data class WaitTimeCardPlaceDetail (
        val cardId: String,
        val label: String,
        val waitFeedId: Int,
        val destId: Int,
        var distance: Int?,
        var waitTime: WaitTime?
) {
    /**
     * Declared outside the primary constructor, so equals, hashCode, toString and copy ignore it;
     * it starts null.
     */
    var destPlace: Place? = null

    constructor(cardId: String, cmCard: CMWaitTimeCardPlaceDetail) : this(
            cardId,
            cmCard.label,
            cmCard.waitFeedId,
            cmCard.destId,
            cmCard.distance,
            cmCard.waitTime
    )
}
