/*
 * Seeds a test form with the repository's current location and lets the screen replace it with a
 * map point. The location is read once when the view model is built, so later repository updates
 * do not reach it. savedLocation changes only through updateSavedLocation, and messagingManager
 * stays a dagger Lazy until something calls get on it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.prinelio.core.ui.debug.notification

import com.google.android.gms.maps.model.LatLng
import com.prinelio.core.data.repository.LocationRepository
import com.prinelio.core.messaging.MessagingManager
import com.prinelio.core.ui.base.BaseViewModel
import com.prinelio.ips.GZMLocation
import dagger.Lazy
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class NotificationTestViewModel @Inject constructor(
    locationRepository: LocationRepository,
    val messagingManager: Lazy<MessagingManager>,
) : BaseViewModel() {
    val location: GZMLocation? =
        locationRepository.locationStateFlow.value

    /** The location the test form starts from: [location] (an empty fix if none), then the last one sent. */
    var savedLocation: GZMLocation = location ?: GZMLocation("CORE")
        private set

    fun updateSavedLocation(latLng: LatLng) {
        // Marks the fix valid and sets only the core coordinates; every other GZMLocation field
        // keeps its constructor default.
        savedLocation = GZMLocation(provider = "CORE", validCore = true, coreLatitude = latLng.latitude, coreLongitude = latLng.longitude)
    }
}
