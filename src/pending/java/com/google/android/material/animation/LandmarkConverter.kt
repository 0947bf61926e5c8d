/*
 * Converts a CMLandmark to a Landmark; the singleton can be passed straight to map.
 */
package com.google.android.material.animation

import com.prinelio.client.data.model.cm.place.CMLandmark
import com.prinelio.client.data.model.db.place.Landmark

object LandmarkConverter: (CMLandmark) -> Landmark {
    override fun invoke(item: CMLandmark): Landmark = Landmark(item)
}
