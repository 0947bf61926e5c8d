/*
 * Produces a suspend block that runs only when path capture is enabled in the current settings. It
 * fetches capture data for the current location and the given map location, then submits it with
 * the place name, device description and user name.
 */
package app.nav.ui

import com.prinelio.core.model.db.place.IndoorMapLocation
import com.prinelio.core.model.remote.api.pcap.NewPcap
import com.prinelio.core.ui.nav.IndoorNavViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.datetime.Clock

fun SendPcapCoroutine(
    viewModel: IndoorNavViewModel,
    mapLocation: IndoorMapLocation,
): suspend CoroutineScope.() -> Unit = body@{
    // Only the first emitted settings value is read, and null settings end the block without
    // sending anything.
    val settings = viewModel.pcapSettings.first() ?: return@body
    if (!settings.isPathCaptureEnabled) return@body
    val location = viewModel.locationManager.locationTracker.currentLocation.value
    val pcapString = viewModel.pcapService.fetchPcapData(location, mapLocation)
    // The second line of the capture is sent along separately
    val pcapSnr = pcapString.lines()[1]
    val deviceDescription = viewModel.appControlsRepository.deviceDescription()
    val newPcap = NewPcap(viewModel.siteInfo.place.name, location.siteId, pcapString, emptyList(),
        deviceDescription, settings.pcapUsername, Clock.System.now(),
        pcapSnr)
    // The sent flag is set before the submit call runs.
    viewModel.mutablePcapSent.value = true
    viewModel.pcapService.submitPcap(newPcap)
}
