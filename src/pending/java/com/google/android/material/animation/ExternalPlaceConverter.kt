/*
 * Turns a CMExternalPlace into an ExternalPlace via the ExternalPlace constructor, so it can serve
 * directly as a mapping function.
 */
package com.google.android.material.animation

import com.prinelio.client.data.model.cm.place.CMExternalPlace
import com.prinelio.client.data.model.db.place.ExternalPlace

object ExternalPlaceConverter : (CMExternalPlace) -> ExternalPlace {
    override fun invoke(item: CMExternalPlace): ExternalPlace = ExternalPlace(item)
}
