/*
 * Holds the state of the debug settings screen and turns its events into writes to the debug and
 * pcap data stores, calls to the location engine and launches of helper actions. Stored settings
 * reach the screen as flows: debugData follows the debug store, two flags are mapped from it, and
 * pcap settings come from the pcap store. Screen-only state lives in Compose MutableState fields,
 * and several of these also have a second name that returns the same object. Handlers that change
 * pcap settings or stop the engine run in viewModelScope and rebuild the pcap status only after
 * their write or stop has finished.
 */
package com.prinelio.core.ui.debug

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.prinelio.core.data.repository.AppControlsRepository
import com.prinelio.core.data.repository.DebugRepository
import com.prinelio.core.data.repository.EnvironmentDataStash
import com.prinelio.core.data.repository.LocationRepository
import com.prinelio.core.data.repository.ManifestRepository
import com.prinelio.core.data.repository.PcapsRepository
import com.prinelio.core.data.repository.PlacesRepository
import com.prinelio.core.data.repository.PushRepository
import com.prinelio.core.data.repository.WelcomeRepository
import com.prinelio.core.model.local.data.TrackingData
import com.prinelio.core.model.store.DebugData
import com.prinelio.core.model.store.PcapSettings
import com.prinelio.core.platform.GZConnectHost
import com.prinelio.core.ui.R
import com.prinelio.core.ui.debug.shared.BaseDebugViewModel
import com.prinelio.core.util.LocationHardwareUtil
import com.prinelio.core.util.log.LogManager
import dagger.hilt.android.lifecycle.HiltViewModel
import flows.FlowHolder
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.datetime.Instant

/**
 * The debug settings screen: debug flags, pcap (path capture) recording and playback, the current
 * location and app information.
 */
@HiltViewModel
class DebugSettingsViewModel @Inject constructor(
    val appControlsRepository: AppControlsRepository,
    val debugRepository: DebugRepository,
    val environmentDataStash: EnvironmentDataStash,
    val locationRepository: LocationRepository,
    val locationHardwareUtil: LocationHardwareUtil,
    val manifestRepository: ManifestRepository,
    val pcapsRepository: PcapsRepository,
    val placesRepository: PlacesRepository,
    val welcomeRepository: WelcomeRepository,
    gzConnectHost: GZConnectHost,
    pushRepository: PushRepository
) : BaseDebugViewModel(gzConnectHost, pushRepository, environmentDataStash) {

    /**
     * What the location engine does with pcaps: nothing, record one, or play one back.
     */
    enum class PcapMode(val displayName: Int) {
        /**
         * onSettingsChange dispatches on ordinal, so reordering these constants changes which
         * action each mode launches.
         */
        OFF(R.string.pcap_mode_off),
        CAPTURE(R.string.pcap_mode_capture),
        PLAYBACK(R.string.pcap_mode_playback)
    }

    /**
     * The states the pcap status can be in. Off is the starting value of pcapStatus.
     */
    sealed class PcapStatus {
        object Off : PcapStatus()

        /**
         * Both fields have defaults, so Capture() is an idle capture with no known duration.
         */
        data class Capture(
            val isRecording: Boolean = false,
            val durationMillis: Long? = null
        ) : PcapStatus() {
            /**
             * A capture counts as in progress exactly while isRecording is true. onPcapClear reads
             * isRecording itself to choose between confirming and the click handler.
             */
            val inProgress: Boolean
                get() = isRecording
        }

        /**
         * The pcap to play, shown by its site and notes.
         */
        data class Playback(
            val siteName: String,
            val notes: String,
            val isPlaybackAvailable: Boolean,
            val isPlaying: Boolean
        ) : PcapStatus() {
            /**
             * isAvailable, inProgress, summary and details are read-only views that return the
             * constructor fields unchanged.
             */
            val isAvailable: Boolean
                get() = isPlaybackAvailable

            val inProgress: Boolean
                get() = isPlaying

            val summary: String
                get() = siteName

            val details: String
                get() = notes
        }
    }

    /**
     * The current location as the debug screen shows it. [source] is the IPS region and
     * [locationName] the site, "-1,OFF-SITE" when off site.
     */
    data class LocationInfo(
        @JvmField val latitude: Double,
        @JvmField val longitude: Double,
        @JvmField val accuracy: Float,
        @JvmField val source: String,
        @JvmField val locationName: String,
        @JvmField val mapX: Float,
        @JvmField val mapY: Float,
        @JvmField val floorLevel: Int,
        @JvmField val floorId: Int,
        @JvmField val mapScale: Float
    )

    /**
     * Asks the screen to open the pcap list of [siteId], or the site list when null.
     */
    data class ChangePcapEvent(val siteId: Int?)

    /**
     * The capture state of the pcap repository.
     */
    class PcapManager(private val pcapsRepository: PcapsRepository) {
        /**
         * Both values are read from the repository on each access and are not cached here.
         */
        val isCapturing: Boolean
            get() = pcapsRepository.captureStarted

        val captureStartedAt: Instant?
            get() = pcapsRepository.captureStartTime
    }

    /**
     * Built once and bound to the injected pcapsRepository.
     */
    val pcapManager = PcapManager(pcapsRepository)

    /**
     * siteRepository, debugSettings and dataSyncManager are plain aliases that return the injected
     * repositories themselves.
     */
    val siteRepository: PlacesRepository
        get() = placesRepository

    /** The debug flags' repository, as the first commit's flag lambdas name it. */
    val debugSettings: DebugRepository
        get() = debugRepository

    /** Schedules the recurring data sync, as the first commit's sync-interval lambda names it. */
    val dataSyncManager: ManifestRepository
        get() = manifestRepository

    /**
     * Every updateDebugData write to the debug store shows up here, and also in isApplying and
     * isTokenRefreshing, which are mapped from this flow.
     */
    val debugData: StateFlow<DebugData> = debugRepository.debugDataStore.data.stateInViewModel(DebugData())

    /**
     * Simulates missing core (GPS) location hardware.
     */
    val isApplying: StateFlow<Boolean?> = debugData
        .map<DebugData, Boolean?> { it.mimicMissingCoreLocationHardware }
        .stateInViewModel(null)

    /**
     * Simulates missing indoor positioning hardware.
     */
    val isTokenRefreshing: StateFlow<Boolean?> = debugData
        .map<DebugData, Boolean?> { it.mimicMissingIndoorHardware }
        .stateInViewModel(null)

    /**
     * Environment, network, channel and data version, one per line.
     */
    val deepLinkHost: StateFlow<String> = MutableStateFlow(
        listOf(environmentInfo.environment, environmentInfo.network, environmentInfo.channel, environmentInfo.dataVersion)
            .joinToString("\n")
    )

    /**
     * Maps each snapshot of the pcap store to its settings. As a plain Flow, it starts a separate
     * collection of the store for each collector.
     */
    val pcapSettingsFlow: Flow<PcapSettings?> = pcapsRepository.pcapDataStore.data.map { it.settings }

    val pcapSettings: Flow<PcapSettings?>
        get() = pcapSettingsFlow

    /**
     * Starts as Off. pcapStatusFlow returns this same object.
     */
    val pcapStatus = MutableStateFlow<PcapStatus>(PcapStatus.Off)

    val pcapStatusFlow: MutableStateFlow<PcapStatus>
        get() = pcapStatus

    /**
     * Each state of locationStateFlow passes through LocationInfoFlow, which hands it and this
     * view model to LocationInfoCollector. null is passed to stateInViewModel as the starting
     * value.
     */
    val locationInfo: StateFlow<LocationInfo?> =
        LocationInfoFlow(FlowHolder(locationRepository.locationStateFlow), this)
            .stateInViewModel(null)

    val changePcapEvent = MutableStateFlow<ChangePcapEvent?>(null)

    /**
     * Set when a capture was refused because the user is off site.
     */
    val offSiteState = MutableStateFlow(false)

    /**
     * trackingData returns this same object, so reads and writes through either name meet.
     */
    @JvmField
    val trackingDataState: MutableState<TrackingData?> = mutableStateOf(null)

    val trackingData: MutableState<TrackingData?>
        get() = trackingDataState

    /**
     * The deep link dialog.
     */
    @JvmField
    val dialogVisibleState: MutableState<Boolean> = mutableStateOf(false)

    /**
     * Returns dialogVisibleState itself, so a write through isPcapEnabled also changes whether the
     * deep link dialog is visible.
     */
    val isPcapEnabled: MutableState<Boolean>
        get() = dialogVisibleState

    /**
     * The dialog confirming the start of a capture.
     */
    @JvmField
    val confirmDialogVisible: MutableState<Boolean> = mutableStateOf(false)

    /**
     * Returns confirmDialogVisible itself, the state that onPcapClear and onLocationSelect drive.
     */
    val isPcapExporting: MutableState<Boolean>
        get() = confirmDialogVisible

    val isDebugModeEnabled: MutableState<Boolean> = mutableStateOf(false)

    /**
     * This is the same object as isDebugModeEnabled, so both names always hold the same value.
     */
    @JvmField
    val enabledState: MutableState<Boolean> = isDebugModeEnabled

    init {
        viewModelScope.launch {
            // The value stays false until readDebugMode returns, and then the stored value
            // replaces whatever the screen holds.
            isDebugModeEnabled.value = debugRepository.readDebugMode()
        }
    }

    /**
     * Runs on every resume: the tracking ids and the pcap status may have changed elsewhere.
     */
    fun Resume() {
        // runCatching turns a failing TrackingData constructor into null instead of a crash.
        trackingDataState.value = runCatching { TrackingData() }.getOrNull()
        // The status update runs in its own coroutine, so Resume returns before it finishes.
        viewModelScope.launch { UpdatePcapStatus(this@DebugSettingsViewModel)() }
    }

    /**
     * Each call starts its own coroutine and returns at once. DataStore applies the transform to
     * the latest stored data, so copying one field keeps the others as stored.
     */
    private fun updateDebugData(transform: (DebugData) -> DebugData) {
        viewModelScope.launch { debugRepository.debugDataStore.updateData(transform) }
    }

    private suspend fun updatePcapSettings(transform: (PcapSettings) -> PcapSettings) {
        // Only the settings field is replaced, and the rest of the pcap store is copied as it is.
        // The function suspends until the write is done, and callers launch the status update only
        // after it returns.
        pcapsRepository.pcapDataStore.updateData { it.copy(settings = transform(it.settings)) }
    }

    fun onModeChange(enabled: Boolean) {
        // The Compose state changes at once for the switch, and the stored flag follows
        // asynchronously.
        isDebugModeEnabled.value = enabled
        updateDebugData { it.copy(isDebugMode = enabled) }
    }

    fun onDebugModeChange(context: Context, enabled: Boolean) {
        // The context is not used; the change goes through onModeChange.
        onModeChange(enabled)
    }

    // The first commit's flag lambdas, as its settings handler (DebugSettingsHandler kinds 9 and 10) launches
    // them: static provider data, and the minimum sync interval with the data sync scheduled again.
    fun onCrashesChange(enabled: Boolean) {
        // Launches SetFlagLambda with this view model and the flag. This method returns before it
        // runs.
        viewModelScope.launch { app.debug.ui.SetFlagLambda(this@DebugSettingsViewModel, enabled).invoke() }
    }

    fun onOpenLogs(enabled: Boolean) {
        // Launches ScheduleSyncLambda in the same way, with this view model and the flag.
        viewModelScope.launch { app.debug.ui.ScheduleSyncLambda(this@DebugSettingsViewModel, enabled).invoke() }
    }

    /**
     * Writes mimicMissingCoreLocationHardware, which isApplying then reflects.
     */
    fun onAnalyticsChange(enabled: Boolean) = updateDebugData { it.copy(mimicMissingCoreLocationHardware = enabled) }

    /**
     * Writes mimicMissingIndoorHardware, which isTokenRefreshing then reflects.
     */
    fun onVerboseChange(enabled: Boolean) = updateDebugData { it.copy(mimicMissingIndoorHardware = enabled) }

    /**
     * Only bypassVisibilityChecks changes, and the other debug flags keep their stored values.
     */
    fun onStrictMode(enabled: Boolean) = updateDebugData { it.copy(bypassVisibilityChecks = enabled) }

    /**
     * Switches the pcap mode through the first commit's stop actions, by the mode's position as its
     * settings handler (debug/settings/DebugSettingsHandler, kind 4) dispatches it: off, capture
     * (IPS and path capture on) or playback (both off); a running capture or playback is stopped.
     */
    fun onSettingsChange(mode: PcapMode) {
        // Ordinal 0 (OFF) launches StopPcapPlaybackAction, 1 (CAPTURE) launches
        // StopPcapSessionsAction, and every later ordinal, here PLAYBACK, launches
        // StopPcapRecordingAction. Each action gets this view model.
        when (mode.ordinal) {
            0 -> viewModelScope.launch(block = app.debug.ui.StopPcapPlaybackAction(this))
            1 -> viewModelScope.launch(block = app.debug.ui.StopPcapSessionsAction(this))
            else -> viewModelScope.launch(block = app.debug.ui.StopPcapRecordingAction(this))
        }
    }

    /**
     * Opens the pcap to play: the pcap list of the only stored site, else the site list.
     */
    fun onPcapStart() {
        // Calls DebugSettingsClickHandler with kind 1 directly, without launching a coroutine.
        debug.settings.DebugSettingsClickHandler(this, 1).invoke()
    }

    /**
     * A blank user name is ignored.
     */
    fun onPcapFilter(username: String) {
        // isBlank rejects empty names and names made only of spaces. Any other name is stored
        // exactly as typed, surrounding spaces included.
        if (username.isBlank()) return
        viewModelScope.launch { updatePcapSettings { it.copy(pcapUsername = username) } }
    }

    fun onPcapAction(enabled: Boolean) {
        viewModelScope.launch {
            // The settings write finishes before UpdatePcapStatus runs, because both steps run in
            // one coroutine.
            updatePcapSettings { it.copy(isPathCaptureEnabled = enabled) }
            UpdatePcapStatus(this@DebugSettingsViewModel)()
        }
    }

    fun onPcapDuration(enabled: Boolean) {
        viewModelScope.launch {
            // Same order as onPcapAction, but for the isIpsEnabled setting.
            updatePcapSettings { it.copy(isIpsEnabled = enabled) }
            UpdatePcapStatus(this@DebugSettingsViewModel)()
        }
    }

    /**
     * The start/stop button of the pcap status: a new capture is confirmed first.
     */
    fun onPcapClear() {
        val status = pcapStatus.value
        // Only an idle Capture asks for confirmation first. A running capture, Playback and Off
        // all go to click handler kind 2.
        if (status is PcapStatus.Capture && !status.isRecording) {
            confirmDialogVisible.value = true
        } else {
            debug.settings.DebugSettingsClickHandler(this, 2).invoke()
        }
    }

    fun onLocationSelect(confirmed: Boolean) {
        // The dialog closes on either answer, and only a confirmation launches
        // PcapSettingsObserver.
        confirmDialogVisible.value = false
        if (confirmed) {
            viewModelScope.launch { PcapSettingsObserver(this@DebugSettingsViewModel)() }
        }
    }

    fun onPcapExport() {
        // Calls DebugSettingsClickHandler with kind 3 directly.
        debug.settings.DebugSettingsClickHandler(this, 3).invoke()
    }

    fun onRefreshToken(context: Context) {
        // The context is not used, and the token reset runs in viewModelScope.
        viewModelScope.launch { pushRepository.resetPushToken() }
    }

    fun onRefreshLocation(context: Context) {
        // Shows debug_location_unavailable when the current state is off site, else
        // debug_location_set. No new location is requested here.
        val message = if (locationRepository.locationStateFlow.value.isOffSite()) {
            R.string.debug_location_unavailable
        } else {
            R.string.debug_location_set
        }
        Toast.makeText(context, context.getString(message), Toast.LENGTH_SHORT).show()
    }

    fun onShareAction(context: Context) {
        // The same environmentInfo that deepLinkHost is built from is handed to LogManager
        // together with the context.
        LogManager.shareLogs(context, environmentInfo)
    }

    fun onClearCache(context: Context) {
        // listFiles gives null when the directory cannot be listed, and then nothing is deleted.
        // Otherwise every file and folder under the cache directory is removed on the calling
        // thread.
        context.cacheDir.listFiles()?.forEach { it.deleteRecursively() }
    }

    /**
     * Ends the running capture and refreshes the status.
     */
    fun stopRecording() {
        viewModelScope.launch {
            // The engine is stopped before the status is rebuilt, so the update sees both stop
            // calls done.
            resetPcap()
            UpdatePcapStatus(this@DebugSettingsViewModel)()
        }
    }

    /**
     * Stops capture and playback on the location engine.
     */
    fun resetPcap() {
        // Both stops are called every time, whatever is running: capture first, then playback.
        locationRepository.locationService.stopCapture()
        locationRepository.locationService.stopPcapPlayback()
    }
}
