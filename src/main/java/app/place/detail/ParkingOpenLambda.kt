/*
 * Looks up the building id for a parking place id and, when there is one, sends a navigation
 * action that opens parking for that building.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.place.detail

import com.prinelio.core.model.local.nav.NavTrigger
import com.prinelio.core.ui.places.detail.LocationDetailVMHelper
import kotlinx.coroutines.CoroutineScope

internal class ParkingOpenLambda(
    private val vmHelper: LocationDetailVMHelper,
    private val parkingId: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        val id = vmHelper.placesRepository.get().getBuildingIdForPlaceId(parkingId)
        if (id != null) {
            vmHelper.navTriggerRepository.get().updateNavTrigger(NavTrigger.Action("gozio://open/parking/$id"))
        }
    }
}
