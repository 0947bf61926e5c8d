@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.place.detail

import com.prinelio.core.model.local.map.DroppedPin
import com.prinelio.core.ui.places.detail.LocationDetailVMHelper

/**
 * Asks the location repository about the given dropped pin.
 */
internal class DroppedPinLookupLambda(
    private val loc: DroppedPin,
    private val vmHelper: LocationDetailVMHelper
) : suspend () -> Boolean? {
    /**
     * Returns whatever the repository answers, including null.
     */
    override suspend operator fun invoke(): Boolean? = vmHelper.locationRepository.get().isPinOnCurrentSite(loc)
}
