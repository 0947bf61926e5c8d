/*
 * Keeps a DataStore list of pcap entries per network, tracks capture and playback state from
 * location-service events, and queues uploads of recorded captures. Derived flows filter the
 * stored list by the current network name, and lookups go through a map keyed "<network>-<id>".
 * The collector started in init resets playback and capture fields as the location service reports
 * progress. A capture starts with startCapture, which publishes the NewPcap. updatePcapServerId
 * and updatePcapFilename then fill a registration entry, and updateInProgressPcapRegistration
 * uploads only entries where both parts are set.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.prinelio.core.data.repository

import android.content.Context
import androidx.datastore.core.DataStore
import com.prinelio.core.data.networking.navis.NavisApiService
import com.prinelio.core.data.polling.PcapListDataSource
import com.prinelio.core.model.db.place.IndoorMapLocation
import com.prinelio.core.model.remote.api.pcap.NewPcap
import com.prinelio.core.model.remote.api.pcap.Pcap
import com.prinelio.core.model.remote.api.pcap.PcapState
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.prinelio.core.data.worker.pcap.PcapUploadWorker
import com.prinelio.core.model.db.environment.Environment
import com.prinelio.core.model.store.PcapData
import com.prinelio.core.model.store.PcapSettings
import com.prinelio.ips.service.GZMLocationService
import com.prinelio.core.platform.GZLog
import com.prinelio.ips.GZMLocation
import java.io.File
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant

/**
 * Capture and playback state lives in plain fields that are written both by callers and by the
 * event collector started in init.
 */
@Singleton
class PcapsRepository(
    private val apiService: NavisApiService,
    appScope: CoroutineScope,
    internal val context: Context,
    private val environmentDataStash: EnvironmentDataStash,
    internal val environmentRepository: EnvironmentRepository,
    private val locationRepository: LocationRepository,
    private val placesRepository: PlacesRepository,
    internal val pcapDataStore: DataStore<PcapData>,
    private val pcapDataSource: PcapListDataSource,
) {

    /**
     * Set by replayPcap and cleared on PlaybackDone; getPlayingPcap shows it only while the
     * location service reports a playback.
     */
    internal var playingPcap: Pcap? = null
    /**
     * Set when startCapture begins a capture and cleared on CaptureDone.
     */
    private var captureStartTime: Instant? = null

    /**
     * Guards startCapture against a second capture. It is set by startCapture and by the
     * CaptureStarted event, and cleared only by CaptureDone.
     */
    private var captureStarted: Boolean = false
    /**
     * Holds the capture started by startCapture until updateInProgressPcapRegistration clears it.
     */
    internal val newPcapState: MutableStateFlow<NewPcap?> = MutableStateFlow(null)
    val newPcapFlow: StateFlow<NewPcap?> = newPcapState.asStateFlow()

    /**
     * Unfiltered: includes entries of every network.
     */
    val pcapFlow = pcapDataStore.data.map { info -> info.downloadedPcaps }
    /**
     * getNetworkName is called on each emission, so the filter follows the network active when the
     * flow is read.
     */
    private val pcapListFlow = pcapDataStore.data.map { info -> info.downloadedPcaps.filter { it.network == getNetworkName() } }
    internal val settingsFlow = pcapDataStore.data.map { info -> info.settings }

    // Keyed like makeMapKey: "<network>-<id>"
    private val pcapMapFlow = pcapDataStore.data.map { info -> info.downloadedPcaps.associateBy { "${it.network}-${it.id}" } }

    /**
     * A MutableSharedFlow with default settings keeps no replay, so a collector that subscribes
     * later misses earlier events.
     */
    internal val eventFlow = MutableSharedFlow<PcapsRepositoryEvent>()
    val publicEventFlow = eventFlow.asSharedFlow()

    /**
     * Not created here; startCapture calls mkdirs before each capture.
     */
    internal val pcapsDir = File(context.filesDir, "pcaps")

    /**
     * The collection runs for as long as appScope is active.
     */
    init {
        locationRepository.eventFlow.onEach { event ->
            when (event) {
                is GZMLocationService.Event.PlaybackStarted -> {
                    // Re-published so that UI collectors need only this repository's events.
                    eventFlow.tryEmit(PcapsRepositoryEvent.OnPcapCapturePlaybackStarted)
                }

                is GZMLocationService.Event.PlaybackDone -> {
                    // Clears playingPcap so a later playback cannot report the previous pcap.
                    playingPcap = null
                }

                is GZMLocationService.Event.CaptureStarted -> {
                    // Set here as well, so a capture started outside startCapture still blocks a
                    // new one.
                    captureStarted = true
                }

                is GZMLocationService.Event.CaptureDone -> {
                    // Clearing both fields lets the next startCapture proceed.
                    captureStartTime = null
                    captureStarted = false
                }

                else -> Unit
            }
        }.launchIn(appScope)
    }

    /**
     * Reads the polled list from pcapDataSource rather than the stored DataStore list.
     */
    fun pcapListForSiteFlow(siteId: Int): kotlinx.coroutines.flow.Flow<List<Pcap>> = SitePcapListFlow(pcapDataSource.state, siteId)

    /**
     * Reads one snapshot of the map with the current network's key, so id 7 on network "a" looks
     * up "a-7".
     */
    suspend fun getPcapById(pcapId: Int): Pcap? {
        return pcapMapFlow.firstOrNull()?.get(makeMapKey(pcapId))
    }

    /**
     * If a default pcap exists, it replaces any stored entry with the same network and id and is
     * appended last. The data source is updated whether or not one was found.
     */
    suspend fun setActivePcap(id: Int, removePcapFile: Boolean) {
        getDefaultPcap(id)?.let { pcap ->
            pcapDataStore.updateData {
                it.copy(
                    downloadedPcaps = it.downloadedPcaps.filterNot { stored -> stored.network == pcap.network && stored.id == pcap.id } + pcap
                )
            }
        }
        pcapDataSource.updatePcaps(id, removePcapFile)
    }

    /**
     * A null pcap removes the current network's entry with this id; otherwise the pcap is stored
     * only if ensurePcapFile accepts it.
     */
    suspend fun importPcap(pcap: Pcap?, id: Int) {
        if (pcap == null) {
            pcapDataStore.updateData { data ->
                data.copy(
                    downloadedPcaps = data.downloadedPcaps.filterNot { it.network == getNetworkName() && it.id == id },
                )
            }
            return
        }
        ensurePcapFile(pcap)
    }


    /**
     * Returns null when the destination map key is shorter than two characters. Otherwise it
     * returns "source -> destination", with "Unknown" for a name that is not found. The toInt
     * calls throw on note fields that are not numeric.
     */
    suspend fun getPcapRouteLabel(pcap: Pcap): String? {
        val notes = pcap.parsedNotes
        if (notes.destinationMapKey.isBlank() || notes.destinationMapKey.length <= 1) {
            return null
        }
        // The source is looked up by site, building and floor only; the destination also uses its
        // map key.
        val sourceName = placesRepository.placeDao.getLocationName(
            notes.sourceSite.toInt(),
            notes.sourceBuilding.toInt(),
            notes.sourceFloor.toInt(),
        )
        val destinationName = placesRepository.getLocationName(
            IndoorMapLocation(
                notes.destinationSite.toInt(),
                notes.destinationBuilding.toInt(),
                notes.destinationFloor.toInt(),
                notes.destinationMapKey,
            )
        )
        return (sourceName ?: "Unknown") + " -> " + (destinationName ?: "Unknown")
    }

    /**
     * Builds a label with a location key, a route tag, the place names and a notes prefix. For
     * site 1, building 2, floor 3 and no route, it gives "(1-2-3-<x>-<y>_0-0-0-0)\nUnknown ->
     * Unknown\n\nTester Notes: ".
     */
    suspend fun buildLocationLabel(
        iosPosition: GZMLocation,
        stashedRouteLocation: IndoorMapLocation?,
    ): String {
        val iosLocationKey = "(${iosPosition.siteId}-" +
                "${iosPosition.buildingId}-" +
                "${iosPosition.floorId}-" +
                "${iosPosition.x}-" +
                "${iosPosition.y}"
        // A missing route puts 0 in each slot, and the ")" here closes the "(" opened in the
        // location key.
        val routeTag = "_${stashedRouteLocation?.mapSiteId ?: 0}-" +
                "${stashedRouteLocation?.mapBuildingId ?: 0}-" +
                "${stashedRouteLocation?.mapFloorId ?: 0}-" +
                "${stashedRouteLocation?.mapKey ?: 0})"
        val sourceName = placesRepository.placeDao.getLocationName(
            iosPosition.siteId,
            iosPosition.buildingId,
            iosPosition.floorId
        )
            ?: "Unknown"
        val destinationName = if (stashedRouteLocation != null) {
            placesRepository.getLocationName(stashedRouteLocation) ?: "Unknown"
        } else {
            "Unknown"
        }
        // Ends with "Tester Notes: " so that notes typed later follow it directly.
        return iosLocationKey + routeTag + "\n" + sourceName + " -> " + destinationName + "\n" +
                "\n" +
                "Tester Notes: "
    }


    /**
     * Deletes each current-network entry's file under pcapsDir, then removes those entries.
     * File.delete returns false instead of throwing for a missing file, so the loop continues.
     */
    suspend fun clearPcapsForNetwork() {
        pcapListFlow.firstOrNull()?.let { pcapList ->
            pcapList.filter { pcap -> pcap.network == getNetworkName() }.forEach { pcap ->
                File(buildPcapPath(pcapsDir.absolutePath, pcap.fileName)).delete()
            }
        }
        // The entries are removed even when no list snapshot was read.
        pcapDataStore.updateData { data ->
            data.copy(
                downloadedPcaps = data.downloadedPcaps.filterNot { it.network == getNetworkName() },
            )
        }
    }

    /**
     * Read from the stash on every call, so keys and filters follow network changes.
     */
    fun getNetworkName(): String = environmentDataStash.network.name

    /**
     * Uses the same "<network>-<id>" format as the pcapMapFlow keys.
     */
    fun makeMapKey(pcapId: Int): String = getNetworkName() + "-" + pcapId

    /**
     * Does nothing while a capture is running. It records the start time and publishes the NewPcap
     * before the location service starts writing to "<pcapsDir>/<fileName>.pcap".
     */
    fun startCapture(newPcap: NewPcap) {
        if (captureStarted) {
            return
        }
        captureStartTime = Clock.System.now()
        val path = buildPcapPath(pcapsDir.absolutePath, newPcap.fileName)
        val file = File(path)
        // Creates the directory before the location service opens the file path.
        pcapsDir.mkdirs()
        newPcapState.update {
            newPcap
        }
        // Set before the service call, so a repeated call returns early even before the
        // CaptureStarted event arrives.
        captureStarted = true
        locationRepository.locationService.startCapture(file.absolutePath)
    }

    /**
     * Prefers a stored entry marked default; otherwise builds a downloaded entry for the current
     * network if the manifest holds the file.
     */
    internal suspend fun getDefaultPcap(pcapId: Int): Pcap? {
        val pcap = pcapMapFlow.firstOrNull()?.get(makeMapKey(pcapId))?.takeIf { it.isDefaultPcap }
        if (pcap != null) {
            return pcap
        }

        // For manifest path "/m" and id 5, this gives "/m/pcaps/5.pcap".
        val defaultPcapFile = environmentDataStash.getActiveManifestPath() + "/pcaps/" + pcapId + ".pcap"

        if (File(defaultPcapFile).exists()) {
            return Pcap(
                pcapId,
                getNetworkName(),
                pcapId,
                "DEFAULT",
                "(Default Manifest Pcap)",
                emptyList(),
                true,
                false,
                "DEFAULT",
                Clock.System.now(),
                PcapState.DOWNLOADED,
            )
        }
        // Null when no default entry is stored and the manifest has no such file.
        return null
    }

    /**
     * Default pcaps resolve against the active manifest folder and others against pcapsDir. A
     * non-default pcap is appended only if its file exists; a default one is always appended.
     */
    private suspend fun ensurePcapFile(pcap: Pcap) {
        val pcapsPath = if (pcap.isDefaultPcap) {
            // If the preference is absent, java.io.File treats the null parent as no parent, and
            // the result is the relative path "pcaps".
            File(environmentDataStash.sharedPreferences.getString("activeManifestPath", null), "pcaps")
        } else {
            pcapsDir
        }
        val path = buildPcapPath(pcapsPath.absolutePath, pcap.fileName)

        if (File(path).exists() || pcap.isDefaultPcap) {
            pcapDataStore.updateData { data ->
                data.copy(
                    downloadedPcaps = data.downloadedPcaps + pcap,
                )
            }
        }
    }

    /**
     * Gated on isPcapPlaying, so a value not yet cleared by PlaybackDone is not returned.
     */
    fun getPlayingPcap(): Pcap? {
        return if (locationRepository.locationService.isPcapPlaying) {
            playingPcap
        } else {
            null
        }
    }

    /**
     * Performs the same lookup as getPcapById.
     */
    suspend fun findPcapById(pcapId: Int): Pcap? {
        return pcapMapFlow.firstOrNull()?.get(makeMapKey(pcapId))
    }

    suspend fun replayPcap(pcap: Pcap) {
        GZLog.OnDevice.instance.debug("replayPathCapture")
        // Playback only starts while IPS is disabled
        val settings: PcapSettings? = settingsFlow.firstOrNull()
        // Nothing happens when IPS is enabled or when no settings have been stored (null).
        if (settings?.isIpsEnabled == false) {
            val path = buildPcapPath(
                pcapManifestFolder = if (pcap.isDefaultPcap) {
                    File(environmentDataStash.sharedPreferences.getString("activeManifestPath", null), "pcaps")
                } else {
                    pcapsDir
                }.absolutePath,
                fileName = pcap.fileName,
            )

            // Set before playback starts, so getPlayingPcap can return it as soon as the service
            // reports playing.
            playingPcap = pcap

            GZLog.OnDevice.instance.debug("startPcapPlayback(${path}), forceRestart: true")
            locationRepository.locationService.startPcapPlayback(path, true)
        }
    }

    companion object {
        /**
         * The file name is stored without an extension, so ("/f/pcaps", "abc") gives
         * "/f/pcaps/abc.pcap".
         */
        fun buildPcapPath(pcapManifestFolder: String, fileName: String): String {
            return "$pcapManifestFolder/$fileName.pcap"
        }
    }

    /** Registrations of recorded captures: server capture id and upload file name by local id. */
    private val registrations = mutableMapOf<String, Pair<Int?, String?>>()

    /** The capture recorded on this device that is still to be registered. */
    fun getPcap(): NewPcap? = newPcapState.value

    /**
     * Keeps any file name already recorded; a first call stores the server id with a null name.
     */
    fun updatePcapServerId(capturedId: String, serverId: Int) {
        registrations[capturedId] = serverId to registrations[capturedId]?.second
    }

    /**
     * Copies the recorded capture to the file the server asked for, in the app files directory
     * where the upload worker reads it.
     */
    fun updatePcapFilename(capturedId: String, filename: String) {
        // Keeps any server id already recorded.
        registrations[capturedId] = registrations[capturedId]?.first to filename
        // The recorded file is found under pcapsDir by capturedId and copied to the files
        // directory root under the exact name given. If the file is missing, the copy is skipped
        // but the name is still recorded.
        val capture = File(buildPcapPath(pcapsDir.absolutePath, capturedId))
        if (capture.exists()) {
            capture.copyTo(File(context.filesDir, filename), overwrite = true)
        }
    }

    /**
     * Queues the upload of every registered capture whose server id and file name are known; the
     * recorded capture is then done.
     */
    fun updateInProgressPcapRegistration(environment: Environment) {
        GZLog.OnDevice.debug("Uploading registered pcaps for ${environment.label}")
        // Entries with both a server id and a file name are queued and removed. Incomplete entries
        // stay for a later call.
        registrations.entries.removeAll { (_, registration) ->
            val (serverId, filename) = registration
            if (serverId == null || filename == null) return@removeAll false
            // Each entry gets its own one-time work request carrying its file name and server id.
            WorkManager.getInstance(context).enqueue(
                OneTimeWorkRequestBuilder<PcapUploadWorker>()
                    .setInputData(
                        workDataOf(
                            PcapUploadWorker.UPLOAD_FILENAME_KEY to filename,
                            PcapUploadWorker.NAVIS_CAPTURE_ID_KEY to serverId,
                        )
                    )
                    .build()
            )
            true
        }
        // Cleared even when some registrations are still incomplete.
        newPcapState.value = null
    }

    /** Whether a capture is recording, for the debug screens. */
    var isCaptureRunning: Boolean
        get() = captureStarted
        set(value) { captureStarted = value }

    /** When the running capture started, for the debug screens. */
    val captureStartedAt: Instant?
        get() = captureStartTime

    /** The pcap handed to the location engine for playback, for the debug screens. */
    var pcapInPlayback: Pcap?
        get() = playingPcap
        set(value) { playingPcap = value }

    /** The pcap store, for the debug screens. */
    val pcapStore: DataStore<PcapData>
        get() = pcapDataStore

    /** The location repository the captures run on, for the debug screens. */
    val pcapLocationRepository: LocationRepository
        get() = locationRepository

    /** The places repository, for the debug screens. */
    val pcapPlacesRepository: PlacesRepository
        get() = placesRepository

    /** The stored pcap settings, for the indoor map. */
    val pcapSettingsFlow: kotlinx.coroutines.flow.Flow<PcapSettings>
        get() = settingsFlow

    /** Whether a path capture is running; set by the screen that starts it, cleared when stopped. */
    var isCapturing: Boolean = false

    /** The capture being recorded while [isCapturing]; null otherwise. */
    var activeCapture: NewPcap? = null

    /** The application context, for the debug screens' upload work. */
    val pcapContext: Context
        get() = context

    /** The recorded capture still to be registered, for the debug screens. */
    val pendingPcapState: MutableStateFlow<NewPcap?>
        get() = newPcapState

    /** The Navis API client, for fetching pcap files. */
    internal val navisApiService: NavisApiService
        get() = apiService
}
