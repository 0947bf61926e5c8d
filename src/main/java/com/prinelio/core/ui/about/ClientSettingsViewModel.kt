/*
 * Holds the state behind the client settings screen and runs its actions. settingsState starts
 * from the stash's current channel in LOADING state, and init then fills in the valid channel list
 * asynchronously. downloadDataForChannel switches the environment, retrieves data and app config,
 * updates pcaps, shows a toast on failure, and finally resets the last deep link and fires a
 * refresh trigger. Pcap edits update the current settings object and persist it in a coroutine,
 * and the screen reads the result back through pcapSettings.
 */
package com.prinelio.core.ui.about

import android.content.Context

import androidx.lifecycle.viewModelScope

import com.prinelio.core.data.repository.DeepLinkRepository
import com.prinelio.core.data.repository.EnvironmentDataStash
import com.prinelio.core.data.repository.EnvironmentRepository
import com.prinelio.core.data.repository.ManifestRepository
import com.prinelio.core.data.repository.NavTriggerRepository
import com.prinelio.core.data.repository.PcapsRepository
import com.prinelio.core.data.repository.PushRepository
import com.prinelio.core.model.local.data.DataDownloadTrigger
import com.prinelio.core.model.local.data.LoadingState
import com.prinelio.core.model.remote.api.discovery.DataChannelMetadata
import com.prinelio.core.platform.GZConnectHost
import com.prinelio.core.ui.debug.shared.BaseDebugViewModel

import dagger.Lazy
import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class ClientSettingsViewModel @Inject constructor(
    val deepLinkRepository: Lazy<DeepLinkRepository>,
    val environmentDataStash: EnvironmentDataStash,
    val environmentRepository: EnvironmentRepository,
    val manifestRepository: ManifestRepository,
    val pcapsRepository: PcapsRepository,
    val navTriggerRepository: Lazy<NavTriggerRepository>,
    gzConnectHost: GZConnectHost,
    pushRepository: PushRepository
) : BaseDebugViewModel(gzConnectHost, pushRepository, environmentDataStash) {

    /**
     * Starts with nothing selected, no channels and LOADING, so the UI can show progress before
     * init's coroutine finishes.
     */
    val settingsState = MutableStateFlow(ClientSettingsData(
        environmentDataStash.currentDataChannel, null, emptyList(), LoadingState.LOADING
    ))
    val settingsFlow = settingsState.asStateFlow()

    val pcapSettingsState = MutableStateFlow<DataDownloadTrigger?>(null)
    val pcapSettingsFlow = pcapSettingsState.asStateFlow()

    /**
     * Repository pcap settings exposed as a state flow whose initial value is null until the
     * repository emits.
     */
    val pcapSettings = toStateFlow(pcapsRepository.pcapSettingsFlow, null)

    init {
        // A non-internal current channel is preselected and listed alone right away. For an
        // internal channel, selection stays null until the fetch completes.
        if (!settingsFlow.value.currentChannel.internal) {
            settingsState.update { dataState ->
                dataState.copy(
                    selectedChannel = dataState.currentChannel,
                    availableChannels = listOf(dataState.currentChannel)
                )
            }
        }
        viewModelScope.launch {
            val channelsState =
                environmentRepository.filterValidDataChannels(settingsFlow.value.currentChannel)
            settingsState.update { state ->
                when (channelsState) {
                    is Data -> {
                        // The selection becomes the current channel only if it survives filtering;
                        // otherwise the earlier selection is kept. For an internal current channel
                        // missing from the list, selection stays null. For a non-internal one, it
                        // remains the preselected channel.
                        val availableChannels = channelsState.data.filterDuplicateChannelsInDevSec(settingsFlow.value.currentChannel)
                        state.copy(
                            selectedChannel = if (availableChannels.contains(state.currentChannel))
                                    state.currentChannel
                                else
                                    state.selectedChannel,
                            availableChannels = availableChannels,
                            channelsLoadingState = LoadingState.LOADED
                        )
                    }

                    else -> state.copy(channelsLoadingState = LoadingState.FAILED)
                }
            }
        }
    }

    /**
     * Only changes the selection; nothing is downloaded until downloadDataForChannel is called.
     */
    fun setSelectedDataChannel(channel: DataChannelMetadata) {
        settingsState.update { state ->
            state.copy(selectedChannel = channel)
        }
    }

    fun downloadDataForChannel(channel: DataChannelMetadata) {
        // The stash switches to the new channel synchronously, before the coroutine starts
        // retrieving data.
        environmentDataStash.updateCurrentEnvironment(channel.urlTag)
        this.viewModelScope.launch {
            val dataLoadingState = environmentRepository.retrieveData()
            var refreshAllComplete = false
            if (dataLoadingState is Data) {
                environmentDataStash.updateDataRetrievalDate()
                val typedAppConfig = manifestRepository.getTypedAppConfig(EnvStashChannelParams(
                    dataVersion = channel.versioned,
                    isCaching = false,
                    takePreference = false,
                    hasVersionFilterCheckFailed = true
                ))
                refreshAllComplete = typedAppConfig.isDataReady
            }
            // Pcaps are only refreshed after a complete data refresh. A failed refresh counts as a
            // passing pcap check, so at most one error is reported: "refresh all data" when data
            // or config failed, or "refresh pcap settings" when only the pcap update returned
            // false.
            val pcapsCheckResult = when (refreshAllComplete) {
                true -> pcapsRepository.updatePcapsOnDataReady()
                false -> true
            }

            // Determine which error message to show, if any
            val errorType = when {
                !refreshAllComplete -> "refresh all data"
                !pcapsCheckResult -> "refresh pcap settings"
                else -> null
            }

            errorType?.let {
                showErrorToast(channel, it)
            }

            // These run whether or not an error was reported, so navigation is refreshed even
            // after a failed download.
            deepLinkRepository.get().resetLastDeepLink()
            navTriggerRepository.get().fireTrigger(TriggerId.REFRESH_DATA)
        }
    }

    /**
     * Here context is the failing step's description, not an Android Context. It goes into the
     * toast text.
     */
    private fun showErrorToast(channel: DataChannelMetadata, context: String) {
        viewModelScope.launch {
            showToast("createDataRetrieval for ${channel.name} failed (in $context)")
        }
    }

    /**
     * Both stores are cleared synchronously on the caller's thread.
     */
    fun clearUserSettingsData(context: Context) {
        pcapsRepository.clearData()
        environmentDataStash.clear(context)
    }

    fun updatePcapsEnablement(isEnable: Boolean) {
        // The returned settings object is changed before persisting starts in a coroutine; the
        // username setter below follows the same pattern.
        val pcapsSettings = getOrCloneCurrentPcapsSettings()
        pcapsSettings.isPathCaptureEnabled = isEnable
        viewModelScope.launch {
            pcapsRepository.setAndPersistPcapSettings(pcapsSettings)
        }

    }

    fun updatePcapsUsername(newValue: String) {
        val pcapsSettings = getOrCloneCurrentPcapsSettings()
        pcapsSettings.pcapUsername = newValue
        viewModelScope.launch {
            pcapsRepository.setAndPersistPcapSettings(pcapsSettings)
        }
    }

    data class ClientSettingsData(
        val currentChannel: DataChannelMetadata,
        val selectedChannel: DataChannelMetadata?,
        val availableChannels: List<DataChannelMetadata>,
        val channelsLoadingState: LoadingState
    )

    /** The app has no debug connection of its own, so the debug address picker stays hidden. */
    val isDebugConnection: Boolean = false

    /** The debug address last typed in the picker. */
    val debugMacAddress = MutableStateFlow("")

    /**
     * Only records the address in debugMacAddress; the context argument is not used here.
     */
    fun setDebugMacAddress(context: Context, address: String) {
        debugMacAddress.value = address
    }
}
