@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.place.detail

import com.prinelio.core.ui.places.detail.LocationDetailVMHelper
import com.prinelio.core.util.hasPermission

/**
 * Asks the location repository about the given radius, or answers false without the permission.
 */
internal class PermissionCheckLambda(
    private val vmHelper: LocationDetailVMHelper,
    private val radius: Int
) : suspend () -> Boolean? {
    /**
     * Without permission the answer is false, never null; null can only come from the repository.
     */
    override suspend operator fun invoke(): Boolean? {
        vmHelper.locationRepository.get().takeIf { it.context.hasPermission() }?.let {
            return it.isPlaceOnMappedSite(radius)
        }
        return false
    }
}
