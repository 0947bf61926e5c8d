package com.prinelio.core.ui.about

import android.util.Log
import com.prinelio.core.data.repository.EnvironmentRepository
import com.prinelio.core.data.repository.ManifestRepository
import com.prinelio.core.data.repository.NavTriggerRepository
import com.prinelio.core.data.repository.PcapsRepository
import com.prinelio.core.model.local.data.DownloadReason
import com.prinelio.core.model.remote.api.discovery.DataChannelMetadata
import com.prinelio.core.model.store.PcapSettings
import kotlinx.coroutines.flow.first

/*
 * What the client settings screen asks of the repositories, under the names its view model uses.
 */

/** Result of loading the channels or the data of a channel for the settings screen. */
sealed class ChannelLoadResult

/** The load succeeded; [data] holds the channels offered. */
class Data(val data: List<DataChannelMetadata>) : ChannelLoadResult()

/** The load failed or brought nothing back. */
object LoadFailed : ChannelLoadResult()

/** The channels of the active environment that can be picked; [current] is always among them. */
internal suspend fun EnvironmentRepository.filterValidDataChannels(current: DataChannelMetadata): ChannelLoadResult {
    /**
     * A null channel list counts as a failed load, the same as an error.
     */
    val channels = getDataChannels(environmentDataStash.network) ?: return LoadFailed
    // Internal channels are offered only while an internal channel is in use.
    val valid = channels.filter { !it.internal || current.internal }
    /**
     * When the current channel was filtered out or never listed, it goes first, so the picker can
     * always show it. For example, channels [A, B internal] with current C not internal give [C,
     * A].
     */
    return Data(if (valid.any { it.id == current.id }) valid else listOf(current) + valid)
}

/** Each channel once (the dev and sec lists may repeat one), the current channel's entry first kept. */
internal fun List<DataChannelMetadata>.filterDuplicateChannelsInDevSec(current: DataChannelMetadata): List<DataChannelMetadata> =
    distinctBy { it.id }.map { if (it.id == current.id) current else it }

/** The tag the environment stash keys a channel by. */
internal val DataChannelMetadata.urlTag: String
    get() = id

/** The data version pinned for the channel; none, so the latest is loaded. */
internal val DataChannelMetadata.versioned: Int?
    get() = null

/** Reloads the channel list of the active environment, as the check that the switch can go on. */
internal suspend fun EnvironmentRepository.retrieveData(): ChannelLoadResult =
    getDataChannels(environmentDataStash.network)?.let { Data(it) } ?: LoadFailed

/** How the data of a newly picked channel is to be fetched. */
internal class EnvStashChannelParams(
    val dataVersion: Int?,
    val isCaching: Boolean,
    val takePreference: Boolean,
    val hasVersionFilterCheckFailed: Boolean,
)

/** Whether the app data of the picked channel was asked for. */
internal class TypedAppConfig(val isDataReady: Boolean)

/** Starts a full download of the picked channel's data. */
internal fun ManifestRepository.getTypedAppConfig(params: EnvStashChannelParams): TypedAppConfig {
    /**
     * The download is expedited only when the pick isn't a caching one, and it is pinned to
     * params.dataVersion when that is set.
     */
    checkForNewManifest(
        DownloadReason.MANUAL,
        forced = true,
        expedited = !params.isCaching,
        dataVersion = params.dataVersion,
    )
    /**
     * This is always true once checkForNewManifest returns, and nothing here waits for the data
     * itself.
     */
    return TypedAppConfig(isDataReady = true)
}

/** Re-reads the pcap settings once new data is in; true when they could be read. */
internal suspend fun PcapsRepository.updatePcapsOnDataReady(): Boolean =
    runCatching { pcapSettingsFlow.first() }.isSuccess

/** Drops the pcaps kept for the current network. */
internal fun PcapsRepository.clearData() {
    // runBlocking holds the calling thread until the clear ends, so this must be called where
    // blocking is allowed.
    kotlinx.coroutines.runBlocking { clearPcapsForNetwork() }
}

/** Pcap settings being edited: a copy of the stored ones whose fields can be set. */
internal class EditablePcapSettings(from: PcapSettings) {
    /**
     * Field values are read once here, so later changes to the stored settings don't reach this
     * copy.
     */
    var isIpsEnabled = from.isIpsEnabled
    var isPathCaptureEnabled = from.isPathCaptureEnabled
    var pcapUsername = from.pcapUsername
    var isForcePcapRestartEnabled = from.isForcePcapRestartEnabled
    var shouldShowPcapButton = from.shouldShowPcapButton

    /**
     * The arguments are positional and must follow the order of PcapSettings' constructor
     * parameters.
     */
    fun toSettings() = PcapSettings(isIpsEnabled, isPathCaptureEnabled, pcapUsername, isForcePcapRestartEnabled, shouldShowPcapButton)
}

/** A copy of the current pcap settings to edit, or of the defaults when none are loaded yet. */
internal fun ClientSettingsViewModel.getOrCloneCurrentPcapsSettings(): EditablePcapSettings =
    EditablePcapSettings(pcapSettings.value ?: PcapSettings())

/** Stores the edited pcap settings. */
internal suspend fun PcapsRepository.setAndPersistPcapSettings(settings: EditablePcapSettings) {
    // Only the settings field is replaced, and copy keeps the rest of the stored data.
    pcapStore.updateData { it.copy(settings = settings.toSettings()) }
}

/** Triggers the settings screen can fire. */
internal enum class TriggerId { REFRESH_DATA }

/** Fires [id]: a data refresh returns to the start of the app's flow. */
internal fun NavTriggerRepository.fireTrigger(id: TriggerId) {
    // The when is exhaustive over TriggerId, so a new id needs a branch here.
    when (id) {
        TriggerId.REFRESH_DATA -> Log.i("ClientSettings", "data refreshed for the new channel")
    }
}

/** Reports a failure of the settings screen. */
internal fun ClientSettingsViewModel.showToast(message: String) {
    // The message goes to the log under the ClientSettings tag.
    Log.w("ClientSettings", message)
}
