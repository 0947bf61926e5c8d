/*
 * Checks whether a newer published manifest exists for one environment and network, downloads it
 * if so, and posts how urgently the app should switch to it. check gets an access token, asks
 * discovery for channels, picks the requested or default channel and its newest matching mobile
 * publish, then compares that with the active manifest. If the manifest is new and not
 * blacklisted, check fetches it, records an analytics event, downloads its files and posts an
 * UpdateReady status. The result is RETRY for a missing token, a null discovery result or any
 * Exception in the try, FAILURE when no publish matches or the version is blacklisted, and
 * otherwise the download result or SUCCESS when nothing changed.
 */
package app.coroutines3

import androidx.core.content.edit
import com.prinelio.core.data.networking.runOnIoScheduler
import com.prinelio.core.data.repository.ManifestRepository
import com.prinelio.core.model.db.environment.Environment
import com.prinelio.core.model.local.data.DataDownloadStatus
import com.prinelio.core.model.local.data.DownloadReason
import com.prinelio.core.model.local.data.ManifestSourceInfo
import com.prinelio.core.model.local.data.UpdateType
import com.prinelio.core.model.local.data.WorkResult
import com.prinelio.core.model.remote.api.discovery.DataChannel
import com.prinelio.core.model.remote.api.discovery.DataChannelMetadata
import com.prinelio.core.model.remote.api.discovery.DiscoverDataResult
import com.prinelio.core.model.remote.api.environment.Network
import com.prinelio.core.model.remote.cm.manifest.CMManifest
import com.prinelio.core.platform.GZLog
import com.prinelio.core.util.AnalyticsManager
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive

/**
 * Each instance carries the inputs of one check. requestedVersion is forwarded to discovery as its
 * additionalLanguage argument, and suppressSilent turns an update that would be silent into a soft
 * one.
 */
class ManifestUpdateCheck(
    private val manifestRepository: ManifestRepository,
    private val environment: Environment,
    private val network: Network,
    private val channelId: String?,
    private val requestedVersion: Int?,
    private val downloadReason: DownloadReason,
    private val pushId: String?,
    private val useZstd: Boolean,
    private val suppressSilent: Boolean
) {

    /**
     * The scope is used only for ensureActive checkpoints after discovery, after the manifest
     * fetch and after the download.
     */
    suspend fun check(coroutineScope: CoroutineScope): WorkResult {
        val environmentRepository = manifestRepository.environmentRepository.get()
        val accessToken = environmentRepository.getAccessToken(environment, network)
        // Returning before any network call lets the caller schedule the check again once a token
        // can be obtained.
        if (accessToken == null) {
            GZLog.External.error("Unable to retrieve access token for ${environment.label} ${network.name}")
            return WorkResult.RETRY
        }

        try {
            val authHeader = "Bearer $accessToken"
            val environmentDataStash = manifestRepository.environmentDataStash.get()
            val bundledSpecVersion = environmentDataStash.bundledDataSpecVersion
            // The bearer header is passed as the appId argument, and the bundled spec version is
            // passed as version.
            val discoverDataCall = discoverDataCall(
                export = channelId,
                repository = manifestRepository,
                appId = authHeader,
                env = environment,
                version = bundledSpecVersion,
                additionalLanguage = requestedVersion
            )
            // A null result gives RETRY directly, while a failed Result is rethrown by getOrThrow
            // and reaches the catch block, which also gives RETRY.
            val discoverDataResult: DiscoverDataResult =
                runOnIoScheduler(Dispatchers.IO, discoverDataCall).getOrThrow() ?: return WorkResult.RETRY
            coroutineScope.ensureActive()

            val dataLoadRepository = manifestRepository.dataLoadRepository.get()

            // The last load time is updated as soon as discovery succeeds, even if a later step
            // fails or the manifest turns out to be unchanged.
            dataLoadRepository.updateDataLoadLastTime()

            // Check if specific channel is requested. If so check if it's returned, otherwise, fall back to the default mobile channel
            val channelToUse: DataChannel? = channelId?.let { requestedId ->
                discoverDataResult.channels.find { it.id == requestedId }
            }
            // The fallback also clears the channel lock, both the in-memory flag and the stored
            // "lockChannel" preference. This happens when no channel was requested and also when
            // the requested id was not returned.
            val channel: DataChannel? = channelToUse ?: run {
                environmentDataStash.channelLocked = false
                environmentDataStash.preferences.edit { putBoolean("lockChannel", false) }
                discoverDataResult.channels.find { it.default }
            }
            // Find an appropriate published dataset to use
            val publishInfo = channel?.published?.filter {
                // Only mobile entries whose spec version equals the bundled one qualify, and the
                // highest publishVersion wins: for qualifying versions 5 and 7, 7 is chosen. A
                // null channel or no qualifying entry leads to FAILURE.
                it.clientType == "mobile" && it.dataSpecVersion == bundledSpecVersion
            }?.maxByOrNull { it.publishVersion }
            if (publishInfo == null) {
                GZLog.External.error("No matching manifest")
                return WorkResult.FAILURE
            }

            val currentVersion = environmentDataStash.manifestVersion
            val activeManifestPathName = environmentDataStash.activeManifestPath
            // This is null when there is no active path or no source info for it.
            val currentManifestVersionString = activeManifestPathName?.let { pathname ->
                manifestRepository.getSourceInfo(File(pathname))?.sourceVersionString
            }

            // Init a ManifestSourceInfo as a tentative record of the manifest we seek to activate
            val channelMetadata = DataChannelMetadata(channel)
            val envLabel = environment.label
            val apiLanguage = dataLoadRepository.getApiLanguage()

            val manifestSourceInfo = ManifestSourceInfo(
                envLabel,
                network,
                channelMetadata,
                apiLanguage,
                publishInfo.publishVersion
            )

            // Skip if the data want to download is the same with the one you already have
            val newManifestVersionString = manifestSourceInfo.sourceVersionString
            // Equal strings mean the active manifest already matches, so the check returns SUCCESS
            // without fetching anything or posting a status.
            if (newManifestVersionString == currentManifestVersionString) {
                GZLog.External.debug("No new manifest version", null)
                return WorkResult.SUCCESS
            }

            // Check if the downloaded dataset version is lower than the db that was bundled with the app
            val bundledSourceInfo = environmentDataStash.bundledSourceInfo
            // Missing bundled info counts as version 0, which no lower publish version can
            // undercut. With publish 40 and bundled 42, the bundled data is blacklisted, but the
            // check still goes on to download version 40.
            val bundledVersion = bundledSourceInfo?.dataVersion ?: 0
            GZLog.External.debug("downloaded version ${publishInfo.publishVersion}", null)
            if (publishInfo.publishVersion < bundledVersion) {
                GZLog.External.debug("< bundled version ($bundledVersion). Blacklisting bundled data.", null)
                dataLoadRepository.setBundleDataBlacklisted(true)
            }

            // Fetch the manifest from the URL provided in the published data
            GZLog.External.debug("Manifest URL: ${publishInfo.manifestUrl}", null)
            val manifestCall = fetchManifestCall(
                repository = manifestRepository,
                appId = authHeader,
                discoverData = publishInfo
            )
            // A fetch failure is rethrown here and turned into RETRY by the catch block.
            val manifest: CMManifest = runOnIoScheduler(Dispatchers.IO, manifestCall).getOrThrow()
            coroutineScope.ensureActive()

            // The reason is looked up before the analytics event is built, so the event records
            // the blacklisted flag even when the download is then stopped.
            val blacklistReason = dataLoadRepository.getBlacklistReason(newManifestVersionString)

            // Analytics
            val appStateRepository = manifestRepository.appStateRepository.get()
            val appState = appStateRepository.state.value
            // A null or false state value is reported as background.
            val appStateStr = if (appState == true) "foreground" else "background"
            val analyticsEventMap = mutableMapOf<String, Any?>()
            analyticsEventMap["appState"] = appStateStr
            analyticsEventMap["trigger"] = downloadReason.text
            analyticsEventMap["currentDataVersion"] = currentVersion
            analyticsEventMap["newDataVersion"] = manifest.version
            analyticsEventMap["blacklisted"] = blacklistReason != null
            if (downloadReason == DownloadReason.PUSH) {
                analyticsEventMap["push_id"] = pushId
            }
            // Optional publish fields are added to the map only when they are present.
            publishInfo.lastUrgentPublishVersion?.let {
                analyticsEventMap["lastUrgentVersion"] = it
            }
            publishInfo.minPublishVersion?.let {
                analyticsEventMap["minVersion"] = it
            }
            AnalyticsManager.trackEvent("CheckManifestVersion", analyticsEventMap)

            if (blacklistReason != null) {
                GZLog.External.debug(
                    "$newManifestVersionString is blacklisted. Download will not proceed. Reason:\n$blacklistReason",
                    null
                )
                return WorkResult.FAILURE
            }

            // If the downloaded data is either too high or too low an urgent update is possible.
            val blockRequired = currentVersion > (publishInfo.publishVersion)
                    || currentVersion < (publishInfo.minPublishVersion ?: 0)
            // A missing min or lastUrgent version counts as 0, so that test is false unless
            // currentVersion is negative. Example: with current 10, publish 12, min 11 and
            // lastUrgent 11, blockRequired is true because 10 < 11, and urgencyRequired is also
            // true.
            val urgencyRequired = currentVersion < (publishInfo.lastUrgentPublishVersion ?: 0)
            // Reasons started by the user always produce a FORCE update.
            val interactiveUpdate = downloadReason in setOf(
                DownloadReason.DEBUG,
                DownloadReason.MANUAL,
                DownloadReason.LANGUAGE
            )

            // Mark the in-progress download as blocking
            if (blockRequired) {
                // Only an InProgress status is re-posted, with its progress kept and blocking set
                // to true. Any other status is left as it is.
                val status = manifestRepository._dataDownloadStatus.value
                if (status is DataDownloadStatus.InProgress) {
                    manifestRepository.postDownloadStatus(
                        DataDownloadStatus.InProgress(
                            progress = status.progress, blocking = true
                        )
                    )
                }
            }

            // Download and unpack the manifest
            val workResult = if (useZstd) {
                // Both paths return a WorkResult that becomes the result of the check.
                manifestRepository.fetchZstFromServer(manifest, manifestSourceInfo)
            } else {
                manifestRepository.fetchManifestFiles(manifest, manifestSourceInfo)
            }

            coroutineScope.ensureActive()
            // UpdateReady is posted only on SUCCESS, and any other result is returned without a
            // status.
            if (workResult == WorkResult.SUCCESS) {
                manifestRepository.postDownloadStatus(
                    DataDownloadStatus.UpdateReady(
                        if (!blockRequired && !interactiveUpdate) {
                            // FORCE is chosen when blocking or interactive, otherwise SOFT when
                            // urgent or suppressSilent, otherwise SILENT. For example, an
                            // automatic check that is neither blocking nor urgent, with
                            // suppressSilent false, gives SILENT.
                            if (!urgencyRequired && !suppressSilent) {
                                UpdateType.SILENT
                            } else {
                                UpdateType.SOFT
                            }
                        } else {
                            UpdateType.FORCE
                        }
                    )
                )
            }
            return workResult
        } catch (e: Exception) {
            GZLog.External.errorThrowable(e)
            return WorkResult.RETRY
        }
    }
}
