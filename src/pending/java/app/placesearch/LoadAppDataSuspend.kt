/*
 * Builds an AppData snapshot from the connect host's app state, the current location, the user
 * profile store and the favorites repository. Each source is read once, in sequence. The code
 * suspends at getAppState, at the profile store's first emission and at any suspending repository
 * calls. The login flags, location, user data and plugin data therefore show the values at the
 * time of the call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.placesearch

import com.prinelio.core.data.orchestrator.JsonLogicOrchestrator
import com.prinelio.core.model.remote.jsonlogic.AppData
import com.prinelio.core.model.remote.jsonlogic.LocationData
import com.prinelio.core.model.remote.jsonlogic.LoggedInData
import com.prinelio.core.model.remote.jsonlogic.UserData
import com.prinelio.core.model.store.SavedLocation
import com.prinelio.core.platform.model.AuthenticatedSystem
import kotlinx.coroutines.flow.first

suspend fun LoadAppDataSuspend(
    orchestrator: JsonLogicOrchestrator
): AppData {
    val connectHost = orchestrator.gzConnectHost.get()

    // The host loads its state inside withContext on a dispatcher
    val moduleState = connectHost.getAppState()

    // The flag is true only when loggedInSystems contains EHR; otherwise it is false.
    val loggedInEhr = LoggedInData(
        isLoggedIn = moduleState.loggedInSystems.contains(AuthenticatedSystem.EHR)
    )

    val appVersion = orchestrator.appVersion
    // This reads the current value of the location state without waiting for an update.
    val currentLocation = orchestrator.locationRepository.get().currentLocation.value
    val locationData = LocationData(
        siteId = currentLocation.siteId,
        lat = currentLocation.coreLatitude,
        lng = currentLocation.coreLongitude
    )

    val loggedInSso = LoggedInData(
        isLoggedIn = moduleState.loggedInSystems.contains(AuthenticatedSystem.SSO)
    )
    val userData = UserData(
        patientTypes = orchestrator.userProfileRepository.get().dataStore.data.first().types,
        savedPhysicians = orchestrator.favoritesRepository.get().getSavedPhysicianIds(),
        savedPlaces = orchestrator.favoritesRepository.get().getSavedPlaces(returnAll = false).map { (it as? SavedLocation.Place)?.placeId ?: -1 }
    )
    val appData = AppData(
        appVersion = appVersion,
        location = locationData,
        ehr = loggedInEhr,
        epic = loggedInEhr, // reuses the EHR login state
        sso = loggedInSso,
        user = userData,
        plugins = moduleState.additionalData
    )

    return appData
}
