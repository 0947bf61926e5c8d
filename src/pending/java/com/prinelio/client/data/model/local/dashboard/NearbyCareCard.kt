/*
 * Nearby-care card state: two location lists, both copy-on-write so iteration tolerates concurrent
 * edits, plus loading and care-range flags.
 */
package com.prinelio.client.data.model.local.dashboard

import com.prinelio.client.data.model.api.availability.Location
import java.util.concurrent.CopyOnWriteArrayList

data class NearbyCareCard(
    var outsideCareRange: Boolean = false,
    var fullLocationList: CopyOnWriteArrayList<Location>,
    var locationList: CopyOnWriteArrayList<Location>,
    var loadingData: Boolean = true
)
