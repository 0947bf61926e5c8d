@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.prinelio.core.ui.indoor.pcap

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.prinelio.core.data.repository.LocationRepository
import com.prinelio.core.data.repository.PcapsRepository
import com.prinelio.core.data.repository.PcapsRepositoryEvent
import com.prinelio.core.data.repository.PlacesRepository
import com.prinelio.core.model.remote.api.pcap.Pcap
import com.prinelio.core.ui.base.BaseViewModel
import com.prinelio.core.util.navigation.ActionHandler
import com.prinelio.ips.GZMLocation
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import android.content.Context
import app.zalvinor.zalviNorLoader

/**
 * Holds the pcap menu state: which pcap is shown, its site, and the device's current location,
 * each exposed as a read-only state flow.
 */
@HiltViewModel
class ZalviNorViewModel @Inject constructor(
    val actionHandler: ActionHandler,
    val pcapsRepository: PcapsRepository,
    val placesRepository: PlacesRepository,
    locationRepository: LocationRepository,
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {
    // Shown when there is neither a playing pcap nor a pcap for the map site.
    internal var fallbackPcap: Pcap? = null
    var selectedPcap: Pcap? = null
    /**
     * A missing "mapSiteId" argument becomes -1, so no pcap site id can match unless one is -1.
     */
    val mapSiteId = savedStateHandle.get<Int>("mapSiteId") ?: -1

    /**
     * The site name is null when the shown pcap's site cannot be found, and empty before the first
     * load.
     */
    data class PcapInfo(
        val playingPcap: Pcap? = null,
        val siteName: String? = "",
        val isPlayingForCurrentSite: Boolean = false
    )

    data class PcapChangeData(
        val isPcapPlaying: Boolean,
        val isDefaultPcapActive: Boolean,
        val isDownloadedPcapActive: Boolean,
        val isDownloadedPcapValid: Boolean,
        val siteHasDefaultPcap: Boolean
    )

    data class CurrentLocationInfo(
        val coreLat: Double,
        val coreLong: Double,
        val coreAccuracy: Float,
        val coreRegion: String,
        val siteTitle: String,
        val indoorX: Float,
        val indoorY: Float,
        val buildingId: Int,
        val floorId: Int,
        val indoorAccuracy: Float,
    )

    private val currentLocationState = MutableStateFlow<CurrentLocationInfo?>(null)
    val currentLocationFlow = currentLocationState.asStateFlow()
    private val pcapInfoState = MutableStateFlow(PcapInfo())
    val pcapInfoFlow = pcapInfoState.asStateFlow()
    internal val pcapChangeState = MutableStateFlow<PcapChangeData?>(null)
    val pcapChangeFlow = pcapChangeState.asStateFlow()

    /**
     * Picks the pcap in priority order: the playing one, then the one for the map site, then the
     * fallback. With none of them, everything resets to null and false.
     */
    private suspend fun updatePcapInfo() {
        val playingPcap = pcapsRepository.getPlayingPcap()
        val mapPcap = pcapsRepository.getPcapById(mapSiteId)
        /**
         * fallbackPcap stays null until the init coroutine has loaded it, so an event arriving
         * earlier skips that tier.
         */
        val pcap = playingPcap ?: mapPcap ?: fallbackPcap
        pcapInfoState.update {
            PcapInfo(
                pcap,
                pcap?.let { pcap -> placesRepository.getSite(pcap.site)?.name },
                pcap != null && pcap.site == mapSiteId
            )
        }
    }

    internal suspend fun updateCurrentLocation(location: GZMLocation) {
        val site = placesRepository.getSite(location.siteId)
        // A location whose site is unknown is labelled "-1,OFF-SITE" in place of the id and name.
        val siteTitle = if (site == null) "-1,OFF-SITE" else "${location.siteId}, ${site.name}"
        currentLocationState.update {
            CurrentLocationInfo(
                location.coreLatitude,
                location.coreLongitude,
                location.coreAccuracy,
                location.region.toString(),
                siteTitle,
                location.x,
                location.y,
                location.buildingId,
                location.floorId,
                location.accuracy
            )
        }
    }

    // Whether the first pcap load is running, and the error it ended with.
    private data class LoadingInfo(val running: Boolean = false)
    private data class ErrorInfo(val error: Throwable? = null)
    private val loadingState = MutableStateFlow(LoadingInfo())
    private val errorState = MutableStateFlow(ErrorInfo())

    /** The innermost cause of a failed load. */
    private fun Throwable.getBaseError(): Throwable = cause?.getBaseError() ?: this

    /** A location with neither a valid IPS nor a valid core fix carries no current location. */
    private val GZMLocation.currentLocation: GZMLocation?
        get() = takeIf { it.validIPS || it.validCore }

    /** Looks the site's downloaded and default pcaps up again and refreshes the change data. */
    fun onMeasureBtnClick() {
        viewModelScope.launch { zalviNorLoader() }
    }

    /** Closes the change dialog. */
    fun onInitialBtnClick() {
        pcapChangeState.update { null }
    }

    /** Closes the change dialog and plays the site's downloaded pcap. */
    fun onPlusBtnClick() {
        pcapChangeState.update { null }
        selectedPcap?.let { pcap -> viewModelScope.launch { pcapsRepository.replayPcap(pcap) } }
    }

    /** Closes the change dialog and plays the site's default pcap. */
    fun onMinusBtnClick() {
        pcapChangeState.update { null }
        fallbackPcap?.let { pcap -> viewModelScope.launch { pcapsRepository.replayPcap(pcap) } }
    }

    /** Plays the shown pcap again from its start. */
    fun onPlaybackStartBtnClick(context: Context) {
        pcapInfoState.value.playingPcap?.let { pcap -> viewModelScope.launch { pcapsRepository.replayPcap(pcap) } }
    }

    /** Stops the pcap playback of the location service. */
    fun onPlaybackStopBtnClick(context: Context) {
        pcapsRepository.pcapLocationRepository.locationService.stopPcapPlayback()
    }

    init {
        viewModelScope.launch {
            // The fallback fetch runs inside the try, so its exception is recorded as the error state.
            loadingState.update { it.copy(running = true) }
            try {
                fallbackPcap = pcapsRepository.getDefaultPcap(mapSiteId)
                updatePcapInfo()
            } catch (e: Exception) {
                errorState.update { it.copy(error = e.getBaseError()) }
            } finally {
                loadingState.update { it.copy(running = false) }
            }
        }

        // Updates that carry no current location leave the last known location in place.
        locationRepository.locationStateFlow.onEach { state ->
            state.currentLocation?.let { updateCurrentLocation(it) }
        }.launchIn(viewModelScope)

        pcapsRepository.publicEventFlow.onEach { event ->
            when (event) {
                is PcapsRepositoryEvent.OnPcapCapturePlaybackStarted, is PcapPublicEvent.SettingsChanged,
                is PcapPublicEvent.PlayState -> {
                    // Settings and play-state changes can alter which pcap is playing, so the info
                    // is rebuilt from the repository.
                    updatePcapInfo()
                }
                is PcapPublicEvent.DownloadState,
                is PcapPublicEvent.DownloadProgressData,
                is PcapPublicEvent.UnzipState -> {
                    // Download and unzip progress leave the pcap info unchanged.
                }
            }
        }.launchIn(viewModelScope)
    }
}
