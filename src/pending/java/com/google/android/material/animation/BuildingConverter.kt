/*
 * Maps a CMBuilding to a Building by handing it to the Building constructor.
 */
package com.google.android.material.animation

import com.prinelio.client.data.model.cm.place.CMBuilding
import com.prinelio.client.data.model.db.place.Building

object BuildingConverter : (CMBuilding) -> Building {
    override fun invoke(item: CMBuilding): Building = Building(item)
}
