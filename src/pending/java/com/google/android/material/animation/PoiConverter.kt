/*
 * Builds a new Poi from a CMPoi using the Poi constructor.
 */
package com.google.android.material.animation

import com.prinelio.client.data.model.cm.place.CMPoi
import com.prinelio.client.data.model.db.place.Poi

object PoiConverter : (CMPoi) -> Poi {
    override fun invoke(item: CMPoi): Poi = Poi(item)
}
