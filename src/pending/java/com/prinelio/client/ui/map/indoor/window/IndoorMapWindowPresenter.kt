/*
 * Holds the repositories and preferences that the indoor map fragment reads, and forwards EventBus
 * location updates to the attached view unless ignoreLocationUpdates is set. The fragment
 * registers and unregisters this object with EventBus in resumeMap and pauseMap. It fills
 * mapLabels in its onCreate and reads currentSite when choosing which pcap to seed.
 */
package com.prinelio.client.ui.map.indoor.window

import app.shared.core.data.event.LocationUpdateEvent
import app.shared.core.data.repository.LocationRepository
import app.shared.core.data.repository.PcapsRepository
import app.shared.core.data.repository.PlacesRepository
import app.shared.core.data.repository.SharedPreferencesStash
import app.shared.core.ui.screens.map.window.IndoorMapView
import com.prinelio.client.data.model.db.place.MapLocation
import com.prinelio.client.data.model.db.place.Site
import com.prinelio.client.data.model.local.place.MapLabel
import com.prinelio.client.data.repository.ManifestRepository
import com.prinelio.client.ui.base.BasePresenter
import dagger.Lazy
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber

class IndoorMapWindowPresenter(val locationRepository: LocationRepository,
                               val manifestRepository: Lazy<ManifestRepository>,
                               val pcapsRepository: PcapsRepository,
                               val placesRepository: PlacesRepository,
                               val sharedPreferencesStash: SharedPreferencesStash) : BasePresenter<IndoorMapView>() {

    val dataPathPrefix = "${sharedPreferencesStash.dataPath()}/"
    /**
     * Falls back to "en" both when the key is absent and when the stored value is null.
     */
    val language = sharedPreferencesStash.preferences.getString("activeManifestLanguage", "en") ?: "en"
    var mapMode = IndoorMapWindowFragment.defaultMapMode
    var currentSite: Site? = null
    /**
     * The fragment fills this before the map asks for labels; reading it earlier throws.
     */
    lateinit var mapLabels: Map<MapLocation, MapLabel>
    var ignoreLocationUpdates = false

    /**
     * MAIN_ORDERED queues delivery on the main thread in posting order instead of running the
     * handler inside the poster's call.
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    fun onLocationUpdateEvent(locationUpdateEvent: LocationUpdateEvent) {
        if (!ignoreLocationUpdates) {
            Timber.i("Location update event called. Map mode is ${mapMode}")
            view?.onLocationUpdate(locationUpdateEvent.location)
        }
    }
}
