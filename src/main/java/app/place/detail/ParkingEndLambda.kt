/*
 * Ends parking manually, then asks navigation to go back.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.place.detail

import com.prinelio.core.model.local.nav.NavTrigger
import com.prinelio.core.ui.places.detail.LocationDetailVMHelper
import kotlinx.coroutines.CoroutineScope

internal class ParkingEndLambda(private val vmHelper: LocationDetailVMHelper) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Clearing comes first with the reason "manual", so the back navigation below runs only
        // after this call returns.
        vmHelper.parkingRepository.get().clearParking("manual")
        vmHelper.navTriggerRepository.get().updateNavTrigger(NavTrigger.Back)
    }
}
