/*
 * Drives a debug view that shows the current location fix and the pcap capture state, using
 * location, preferences, pcap and place repositories. Work that looks up sites or writes pcaps
 * runs in uiScope coroutines, and results go to the view only if one is attached. Starting a
 * capture creates a file, builds a Pcap record, restarts the location engine through mode 0 and
 * then mode 3, saves the record and refreshes the status. Stopping or resetting restarts the
 * engine in mode 0 with location updates on. The pcapActive flag links a started capture to the
 * later reset callback.
 */
package com.prinelio.client.ui.debug

import com.prinelio.client.data.model.api.pcap.Pcap
import com.prinelio.client.data.model.db.environment.Environment
import com.prinelio.client.data.model.db.place.Site
import com.prinelio.client.ui.base.BasePresenter
import com.prinelio.ips.GZMLocation
import d.a.a.a.g.DebugView
import d.a.a.d.d.LocationRepository
import d.a.a.d.d.PcapsRepository
import d.a.a.d.d.PlacesRepository
import d.a.a.d.d.SharedPreferencesStash
import kotlinx.coroutines.launch
import o.a.Logger
import java.util.Date

class DebugPresenter(
    val locationRepository: LocationRepository,
    val sharedPreferencesStash: SharedPreferencesStash,
    val pcapsRepository: PcapsRepository,
    val placesRepository: PlacesRepository
): BasePresenter<DebugView>() {

    /**
     * Read once at construction and not refreshed afterwards.
     */
    var environment: Environment? = null
    /**
     * Becomes true once a capture has started. stopPcapCapture clears it inside the view's ready
     * callback, so onResetComplete fires once for each started capture.
     */
    var pcapActive: Boolean = false


    init {
        environment = sharedPreferencesStash.getEnvironment()
    }


    /**
     * The region name is resolved at once and the site lookup runs in uiScope. For example, siteId
     * 12 with a site named Lobby gives "12, Lobby", and a site that is not found gives
     * "-1,OFF-SITE".
     */
    fun refreshLocationUi() {

        val currentLocation: GZMLocation = locationRepository.currentLocation
        val regionName: String = locationRepository.getRegionName(currentLocation.region)

        uiScope.launch {
            val place: Site? = placesRepository.getSite(currentLocation.siteId)
            var siteAccuracy : String

            if (place != null) {
                siteAccuracy = "" + currentLocation.siteId + ", ${place.name}"
            } else {
                siteAccuracy = "-1,OFF-SITE"
            }

            view?.setCoreLocation(currentLocation.coreLatitude, currentLocation.coreLongitude, currentLocation.coreAccuracy, regionName, siteAccuracy)
            view?.setPosition(currentLocation.x, currentLocation.y, currentLocation.buildingId, currentLocation.floorId, currentLocation.accuracy)
        }
    }

    /**
     * With false the call does nothing.
     */
    fun startPcapCapture(continueWithPcapCapture: Boolean) {
        if (continueWithPcapCapture) {

            // File creation and the numeric site come from this snapshot, while the off-site
            // checks and site name below read the repository's location again when the coroutine
            // runs.
            val currentLocation: GZMLocation = locationRepository.currentLocation

            uiScope.launch {
                val filePath: String? = pcapsRepository.createPcapFile(currentLocation, null)
                val userID: String? = sharedPreferencesStash.getUserId()
                val siteId: String? = sharedPreferencesStash.getNotes()
                var siteName: String
                siteName = if (locationRepository.currentLocation.isOffSite()) "_PCAP_" else sharedPreferencesStash.getCurrentEnvironment().name
                // Stays 0 off-site; otherwise the snapshot's siteId is converted with toInt().
                var siteL = 0
                if (!locationRepository.currentLocation.isOffSite())
                    siteL = currentLocation.siteId.toInt()
                val pcap: Pcap  = Pcap(siteId, Date(), siteName, siteL, filePath, userID, mutableListOf(), false, null)
                // The engine is stopped and set to mode 0 before mode 3 and a restart, and the
                // record is saved only after the engine is running again.
                locationRepository.stop()
                locationRepository.setMode(0)
                locationRepository.setMode(3)
                locationRepository.startEngine()
                pcapsRepository.savePcap(pcap)

                // A nested launch queues the status refresh in the same scope instead of running
                // it inline.
                uiScope.launch { updatePcapStatusUi() }

                pcapActive = true
                view?.setPcapActive(true)
            }
        }
    }

    fun stopPcapCapture() {
        // The capture ends before the engine is restarted in mode 0 with updates on, the same
        // sequence that resetEngine uses when nothing is capturing.
        pcapsRepository.stopCapture()
        locationRepository.stop()
        locationRepository.setMode(0)
        locationRepository.start(uiScope, isOn = true)
        locationRepository.startEngine()
        view?.setPcapActive(false)

        view?.runWhenReady {
            // Reads the presenter's pcapActive flag, set when a capture starts and cleared here,
            // not the value just sent to the view.
            if (this.pcapActive) {
                this.pcapActive = false
                view?.onResetComplete()
            }
        }
    }

    /**
     * Both branches leave the engine started in mode 0. The capturing branch also ends the capture
     * and clears pcapActive.
     */
    fun resetEngine() {
        Logger.d("resetIPSEngine")
        if (pcapsRepository.isCapturing) {
            stopPcapCapture()
        } else {
            locationRepository.stop()
            locationRepository.setMode(0)
            locationRepository.start(uiScope, isOn = true)
            locationRepository.startEngine()
        }
    }

    /**
     * Repository values are read before branching. A pending pcap fills the details in a
     * coroutine, an active one shows loading with the live capture flag, and with neither the view
     * shows that there is no pcap.
     */
    fun updatePcapStatusUi() {
        Logger.d("updateDebugPcapStatusUi")

        val lastPcap: Pcap? = pcapsRepository.lastPcap
        val activePcap: Pcap? = pcapsRepository.getCurrentPcap()
        val isPcapCapturing: Boolean = pcapsRepository.isCapturing

        if (sharedPreferencesStash.hasPendingPcap()) {
            uiScope.launch {
                PcapStatusUpdate(activePcap, this@DebugPresenter, lastPcap).invoke()
            }

        } else if (sharedPreferencesStash.hasActivePcap()) {
            view?.showPcapLoading()
            view?.setPcapActive(isPcapCapturing)
        } else {
            view?.showNoPcap()
        }
    }

    /**
     * With no current pcap it shows the previous pcap's details, looking up site -1 when there is
     * none, and it updates playback only if a previous pcap exists. A current pcap is shown as
     * playing.
     */
    private class PcapStatusUpdate(private val pcap: Pcap?, private val presenter: DebugPresenter, private val previousPcap: Pcap?) {
        suspend operator fun invoke() {
            if (pcap == null) {
                val hasPrevious: Boolean = previousPcap != null
                val site = presenter.placesRepository.getSite(previousPcap?.site ?: -1)
                val siteName = site?.name ?: "Unknown"
                // Parsed user notes take precedence, then the raw notes, then an empty string.
                val notes = previousPcap?.pcapParsedNotes?.userNotes ?: previousPcap?.notes ?: ""

                presenter.view?.setPcapDetails(siteName, notes, hasPrevious)

                if (hasPrevious) {
                    presenter.updatePlaybackState(false, previousPcap)
                }
            } else {
                val site = presenter.placesRepository.getSite(pcap.site)
                val siteName = site?.name ?: "Unknown"
                val notes = pcap.pcapParsedNotes?.userNotes ?: pcap.notes
                presenter.view?.setPcapDetails(siteName, notes, true)
                presenter.updatePlaybackState(true, pcap)
            }
        }
    }

    /**
     * Play or pause is always shown, and the loaded state is added only for a non-null pcap.
     */
    fun updatePlaybackState(isPlaying: Boolean, activePcap: Pcap?) {
        if (isPlaying) {
            view?.showPlaying()
        } else {
            view?.showPaused()
        }

        if (activePcap != null) {
            view?.showPcapLoaded()
        }
    }

    /**
     * A stored value equal to the default notes comes back as an empty string.
     */
    fun getNotesText(): String {
        val notes = sharedPreferencesStash.getNotes()
        return if (notes == sharedPreferencesStash.getDefaultNotes()) {
            ""

        } else notes
    }
}
