/*
 * Produces a suspend block that looks up and stores the start landmark when the view model's nav
 * step info has a non-blank start map key. It then records the given step as the current one in
 * every case.
 */
package app.nav.ui

import com.prinelio.core.model.db.place.IndoorMapLocation
import com.prinelio.core.ui.nav.IndoorNavViewModel
import com.prinelio.map.GZMNavStepInfo
import kotlinx.coroutines.CoroutineScope

fun NavStartLandmarkLoader(
    viewModel: IndoorNavViewModel,
    info: GZMNavStepInfo,
): suspend CoroutineScope.() -> Unit = {
    val navStepInfo = viewModel.navStepInfo
    if (navStepInfo != null) {
        val startMapKey = navStepInfo.startMapKey
        // A null or blank key skips the lookup and leaves any earlier landmark unchanged.
        if (!(startMapKey == null || startMapKey.isBlank())) {
            // -1 when no map location is known yet
            val siteId = viewModel.mapLocation?.mapSiteId ?: -1
            viewModel.landmark = viewModel.landmarkRepository.findLandmark(
                IndoorMapLocation(siteId, navStepInfo.startMapBuildingId, navStepInfo.startMapFloorId, navStepInfo.startMapKey ?: "")
            )
        }
    }
    viewModel.currentNavStep = info
}
