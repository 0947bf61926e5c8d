/*
 * Finishes startup by waiting either for the first data load or for a pending reload, then
 * invoking onComplete. With reloadState NONE it suspends until manifestValidity is set, then
 * launches location init in the repository's own scope without waiting. Otherwise it polls every
 * 250 ms while IN_PROGRESS, then shows the error screen on FAILURE or starts services and
 * completes on SUCCESS.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.startup

import app.ui.action.ClickCallback
import app.coroutines3.LocationInitCoroutine
import com.prinelio.core.app.ConnectApp
import com.prinelio.core.data.repository.LocationRepository
import com.prinelio.core.util.extensions.waitUntilResult
import kotlinx.coroutines.launch
import kotlinx.coroutines.delay

internal suspend fun ReloadFlowCoroutine(connectApp: ConnectApp, onComplete: ClickCallback) {
    if (connectApp.reloadState == ReloadState.NONE) {
        connectApp.manifestRepository.get().dataLoadStatus.waitUntilResult(
            predicate = ::DataLoadedStatusCheck
        )

        // kick off location init asynchronously without waiting on the result
        val locationRepository: LocationRepository = connectApp.locationRepository.get()
        locationRepository.scope.launch(block = LocationInitCoroutine(locationRepository))
        onComplete.invoke()
        return
    }
    var reloadState = connectApp.reloadState
    while (reloadState == ReloadState.IN_PROGRESS) {
        delay(250)
        reloadState = connectApp.reloadState
    }
    if (reloadState == ReloadState.FAILURE) {
        connectApp.showErrorActivity()
    } else if (reloadState == ReloadState.SUCCESS) {
        connectApp.startServices()
        onComplete.invoke()
    }
    // The reset runs for every state except NONE, including FAILURE and SUCCESS, so the next call
    // takes the first-load branch.
    connectApp.reloadState = ReloadState.NONE
}
