/*
 * Backs a debug screen where the user picks an environment, network, data channel and data
 * version, and then starts a data download with that choice. All screen state lives in one
 * MutableStateFlow of ChangeDataState. It holds the current values, read from the environment
 * stash, beside the pending selected values. Each loader marks its part LOADING, fetches on
 * Dispatchers.IO and writes the result back. The selection methods only change the selected
 * fields, some also post a Back nav trigger, and onLoginButtonSelect turns the selection into a
 * download trigger.
 */
package com.prinelio.core.ui.debug.data

import androidx.lifecycle.viewModelScope
import app.coroutines3.EnvironmentPublishedVersions
import com.prinelio.core.data.repository.DataLoadRepository
import com.prinelio.core.data.repository.DeepLinkRepository
import com.prinelio.core.data.repository.EnvironmentDataStash
import com.prinelio.core.data.repository.EnvironmentRepository
import com.prinelio.core.data.repository.ManifestRepository
import com.prinelio.core.data.repository.NavTriggerRepository
import com.prinelio.core.data.repository.PushRepository
import com.prinelio.core.model.db.environment.Environment
import com.prinelio.core.model.local.data.LoadingState
import com.prinelio.core.model.local.nav.NavTrigger
import com.prinelio.core.model.remote.api.discovery.DataChannelMetadata
import com.prinelio.core.model.remote.api.environment.Network
import com.prinelio.core.ui.base.BaseViewModel
import dagger.Lazy
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.updateAndGet
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

/**
 * The repositories wrapped in Lazy are only created by get() at the point of use, so building this
 * view model does not build them.
 */
@HiltViewModel
class ChangeDataViewModel @Inject constructor(
    internal val dataLoadRepository: Lazy<DataLoadRepository>,
    internal val deepLinkRepository: Lazy<DeepLinkRepository>,
    internal val environmentDataStash: EnvironmentDataStash,
    internal val environmentRepository: EnvironmentRepository,
    internal val manifestRepository: ManifestRepository,
    internal val pushRepository: PushRepository,
    internal val navTriggerRepository: Lazy<NavTriggerRepository>,
) : BaseViewModel() {

    /**
     * Environments start null and every list starts empty with LOADING, waiting for the loaders.
     * Network and channel selections start equal to the stash values. With auto updates enabled
     * the current version is DataVersion(null, true), otherwise it is the stash manifest version
     * with autoUpdate false.
     */
    internal val uiState: MutableStateFlow<ChangeDataState> =
        MutableStateFlow(ChangeDataState(
            currentEnvironment = null,
            selectedEnvironment = null,
            availableEnvironments = emptyList(),
            defaultNetwork = environmentDataStash.createDefaultNetwork().name,
            currentNetwork = environmentDataStash.network,
            selectedNetwork = environmentDataStash.network,
            networkFilter = "",
            availableNetworks = emptyList(),
            networksLoadingState = LoadingState.LOADING,
            currentChannel = environmentDataStash.channelMetadata,
            selectedChannel = environmentDataStash.channelMetadata,
            availableChannels = emptyList(),
            channelsLoadingState = LoadingState.LOADING,
            currentDataVersion = DataVersion(
                version = if (environmentDataStash.autoUpdatesEnabled) null else environmentDataStash.manifestVersion,
                autoUpdate = environmentDataStash.autoUpdatesEnabled,
            ),
            selectedDataVersion = null,
            availableDataVersions = emptyList(),
            dataVersionsLoadingState = LoadingState.LOADING,
        ))
    internal val uiStateFlow: StateFlow<ChangeDataState> = uiState.asStateFlow()
    internal val networkSelection: MutableStateFlow<Network?> = MutableStateFlow(null)
    internal val networkSelectionFlow: StateFlow<Network?> = networkSelection.asStateFlow()

    /**
     * runBlocking holds the constructing thread until ChangeDataLoader returns, so the three
     * observers are launched only after that first load.
     */
    init {
        // Initiate data loading
        runBlocking(block = ChangeDataLoader(this@ChangeDataViewModel))

        viewModelScope.launch(block = EnvironmentFlowObserver(this@ChangeDataViewModel))
        viewModelScope.launch(block = DistinctDataFlowObserver(this@ChangeDataViewModel))
        viewModelScope.launch(block = DataFlowObserver(this@ChangeDataViewModel))
    }

    // region Data loading methods
    /**
     * Loads data channels for the selected environment and the given network
     */
    internal suspend fun loadDataChannels(network: Network?) {
        // No network means no channels. This counts as LOADED with nothing to show, while
        // refreshNetworks reports a null environment as ERROR.
        if (network == null) uiState.update {
            it.copy(
                selectedChannel = null,
                availableChannels = emptyList(),
                channelsLoadingState = LoadingState.LOADED
            )
        }
        else uiState.updateAndGet { state ->
            // While nothing has changed, the current channel stays listed during loading.
            state.copy(
                availableChannels = if (state.isSelectionChanged(false)) emptyList()
                    else listOf(state.currentChannel),
                channelsLoadingState = LoadingState.LOADING
            )
        }.let { state ->
            val environment = state.selectedEnvironment ?: return
            // If no environment is selected, the early return leaves channelsLoadingState at
            // LOADING. The fetch runs off the main thread.
            val channels = withContext(Dispatchers.IO) { environmentRepository.DataChannels(environment, network) }
            // The selected channel is kept when the new list has one with the same id, otherwise
            // it falls back to the channel flagged default. It becomes null if neither exists, and
            // an empty result is reported as ERROR.
            uiState.update {
                it.copy(
                    selectedChannel = channels.firstOrNull { ch -> ch.id == it.selectedChannel?.id }
                        ?: channels.firstOrNull { ch -> ch.default },
                    availableChannels = channels,
                    channelsLoadingState = if (channels.isEmpty()) LoadingState.ERROR else LoadingState.LOADED
                )
            }
        }
    }

    /**
     * Loads networks for the given environment
     */
    internal suspend fun refreshNetworks(environment: Environment?) {
        // Without an environment there is nothing to fetch, so the list is cleared and flagged
        // ERROR rather than left loading.
        if (environment == null) {
            uiState.update {
                it.copy(
                    selectedNetwork = null,
                    availableNetworks = emptyList(),
                    networksLoadingState = LoadingState.ERROR
                )
            }
            return
        }

        // Channels depend on the network, so they are flagged LOADING here too. The returned
        // snapshot supplies the selection to re-match below.
        val state = uiState.updateAndGet {
            it.copy(
                availableNetworks = emptyList(),
                networksLoadingState = LoadingState.LOADING,
                channelsLoadingState = LoadingState.LOADING
            )
        }

        val networks = withContext(Dispatchers.IO) { environmentRepository.Networks(environment.label) }
            .toMutableList()
            .apply {
                removeIf { it in state.availableNetworks }
                // The stash default network is always appended, so the sorted list has at least
                // one entry.
                add(environmentDataStash.createDefaultNetwork())
            }
            .sortedWith(NetworkNameComparator())
        // The previous selection is re-matched by name against the fresh list. A network name
        // missing from the new environment turns the selection into null.
        val selectedNet = networks.firstOrNull { it.name == state.selectedNetwork?.name }

        uiState.update {
            it.copy(
                selectedNetwork = selectedNet,
                availableNetworks = networks,
                networksLoadingState = if (networks.isEmpty()) LoadingState.ERROR else LoadingState.LOADED
            )
        }
    }

    /**
     * Loads data versions for the selected environment, network, and datachannel
     */
    internal suspend fun refreshDataVersions() {
        // A non-empty list works as a cache. Callers that need fresh versions clear
        // availableDataVersions first, as loadAvailableVersions and setDataChannel do.
        if (uiStateFlow.value.availableDataVersions.isNotEmpty()) return
        // LOADING is set before the null checks, so a missing environment, network or channel
        // returns with the state left at LOADING.
        uiState.update { it.copy(dataVersionsLoadingState = LoadingState.LOADING) }

        val state = uiStateFlow.value
        val environment = state.selectedEnvironment ?: return
        val network = state.selectedNetwork ?: return
        val channel = state.selectedChannel ?: return

        // Each published version is wrapped as pinned, with autoUpdate false.
        val versions = withContext(Dispatchers.IO) { app.coroutines3.EnvironmentPublishedVersions(environmentRepository, environment, network, channel.id)().map { DataVersion(it, false) } }
        uiState.update {
            it.copy(
                availableDataVersions = versions,
                dataVersionsLoadingState = if (versions.isEmpty()) LoadingState.ERROR else LoadingState.LOADED
            )
        }
    }
    // endregion

    internal fun selectNetwork(network: Network) {
        // Same update as onNetworkSelected, but this one also leaves the network list.
        uiState.update { it.copy(selectedNetwork = network) }
        navTriggerRepository.get().updateNavTrigger(NavTrigger.Back)
    }

    /**
     * Each current field is what the app now uses, and the matching selected field is the user's
     * pending choice. The available and loading-state fields describe each picker's list.
     */
    data class ChangeDataState(
        val currentEnvironment: Environment?,
        val selectedEnvironment: Environment?,
        val availableEnvironments: List<Environment>,
        internal val defaultNetwork: String,
        val currentNetwork: Network,
        val selectedNetwork: Network?,
        val networkFilter: String,
        val availableNetworks: List<Network>,
        val networksLoadingState: LoadingState,
        val currentChannel: DataChannelMetadata,
        val selectedChannel: DataChannelMetadata?,
        val availableChannels: List<DataChannelMetadata>,
        val channelsLoadingState: LoadingState,
        internal val currentDataVersion: DataVersion,
        internal val selectedDataVersion: DataVersion?,
        internal val availableDataVersions: List<DataVersion>,
        val dataVersionsLoadingState: LoadingState,
    ) {
        /**
         * Environments are compared by label, networks by name and channels by equality. With
         * checkVersion true, a null selectedDataVersion against DataVersion(null, true) counts as
         * changed, because its autoUpdate reads as null.
         */
        internal fun isSelectionChanged(checkVersion: Boolean): Boolean {
            if (selectedEnvironment?.label != currentEnvironment?.label) return true
            if (selectedNetwork?.name != currentNetwork.name) return true
            if (selectedChannel != currentChannel) return true
            if (checkVersion && (
                        selectedDataVersion?.version != currentDataVersion.version || selectedDataVersion?.autoUpdate != currentDataVersion.autoUpdate
                        )) return true
            return false
        }
    }

    /**
     * A null version together with autoUpdate true stands for following updates instead of a
     * pinned version.
     */
    data class DataVersion(
        val version: Int?,
        val autoUpdate: Boolean
    )

    /** The environment repository, for the loaders of this screen. */
    internal val environments: EnvironmentRepository
        get() = environmentRepository

    /** What the network list sends to this view model. */
    sealed class ChangeDataUiAction {
        data class UpdateNetworkFilter(val filter: String) : ChangeDataUiAction()
    }

    /**
     * Only the filter text changes. The filtered list is not computed here.
     */
    internal fun onEvent(action: ChangeDataUiAction) {
        when (action) {
            is ChangeDataUiAction.UpdateNetworkFilter -> uiState.update { it.copy(networkFilter = action.filter) }
        }
    }

    /** Marks [network] as chosen; it is applied with the rest of the selection. */
    internal fun onNetworkSelected(network: Network) {
        uiState.update { it.copy(selectedNetwork = network) }
    }

    /** Closes the network list and drops the network chosen there. */
    internal fun dismissNetworkSheet() {
        // Reverts the pending network to the current one, so a choice made in the sheet is lost.
        uiState.update { it.copy(selectedNetwork = it.currentNetwork, networkFilter = "") }
        navTriggerRepository.get().updateNavTrigger(NavTrigger.Back)
    }

    /** Closes the network list keeping the network chosen there. */
    internal fun applyNetworkChangeAndKillSwitch() {
        // Only the filter is reset, so the network picked in the sheet stays selected.
        uiState.update { it.copy(networkFilter = "") }
        navTriggerRepository.get().updateNavTrigger(NavTrigger.Back)
    }

    /** Fetches the published versions again. */
    fun loadAvailableVersions() {
        // Emptying the list first defeats the cache check in refreshDataVersions, so a fresh fetch
        // always runs.
        viewModelScope.launch {
            uiState.update { it.copy(availableDataVersions = emptyList()) }
            refreshDataVersions()
        }
    }

    /** Picks [version], pinned, and goes back. */
    fun selectVersion(version: Int) {
        // The version is stored as a pinned choice. It is only applied when onLoginButtonSelect
        // starts a download.
        uiState.update { it.copy(selectedDataVersion = DataVersion(version, false)) }
        navTriggerRepository.get().updateNavTrigger(NavTrigger.Back)
    }

    /** The state under the names the home pane reads. */
    internal val state: StateFlow<ChangeDataHomeState> by lazy {
        // The flow is built on first access and starts collecting right away. It opens with a
        // mapping of the current state, so readers never see an empty value.
        uiStateFlow.map { ChangeDataHomeState(it) }
            .stateIn(viewModelScope, kotlinx.coroutines.flow.SharingStarted.Eagerly, ChangeDataHomeState(uiStateFlow.value))
    }

    /** A data download that was cut short, offered again on the home pane; null when there is none. */
    internal val interruptedDownload = MutableStateFlow<com.prinelio.core.model.local.data.DataDownloadTrigger?>(null)

    /**
     * Only the pending environment changes. Networks are not reloaded by this method.
     */
    internal fun changeEnvironment(environment: Environment) {
        uiState.update { it.copy(selectedEnvironment = environment) }
    }

    /** Drops the version picked for [network], back to the current one. */
    internal fun cancelLogin(network: Network) {
        // Resetting selectedDataVersion to null makes onLoginButtonSelect fall back to
        // currentDataVersion.
        uiState.update { it.copy(selectedNetwork = network, selectedDataVersion = null) }
    }

    internal fun setDataChannel(channel: DataChannelMetadata) {
        // Versions belong to a channel, so the list is cleared and the next refreshDataVersions
        // fetches for the new channel.
        uiState.update { it.copy(selectedChannel = channel, availableDataVersions = emptyList()) }
    }

    /** Loads the data channels [network] offers. */
    internal fun downloadDataMetadataFromNetwork(network: Network) {
        // The channel load outlives the caller and is cancelled with viewModelScope.
        viewModelScope.launch { loadDataChannels(network) }
    }

    /** Runs the cut-short download [trigger] again. */
    internal fun downloadDataMetadataFromNetwork(network: Network, trigger: com.prinelio.core.model.local.data.DataDownloadTrigger) {
        // The offer is cleared before the retry starts, so the home pane stops showing it.
        interruptedDownload.value = null
        viewModelScope.launch { dataLoadRepository.get().downloadData(trigger) }
    }

    /** Downloads the data of the selected environment, network, channel and version. */
    internal fun onLoginButtonSelect() {
        // The download uses a snapshot taken at tap time. Nothing is sent without a selected
        // environment and network, and the version falls back to the current one. For example,
        // when the current version is set to auto update, the trigger gets a null version. The
        // channel id may also be null.
        val current = uiState.value
        val environment = current.selectedEnvironment ?: return
        val network = current.selectedNetwork ?: return
        val version = current.selectedDataVersion ?: current.currentDataVersion
        viewModelScope.launch {
            dataLoadRepository.get().downloadData(
                com.prinelio.core.model.local.data.DataDownloadTrigger(
                    com.prinelio.core.model.local.data.DownloadReason.DEBUG,
                    environment.label,
                    network,
                    current.selectedChannel?.id,
                    version.version,
                )
            )
        }
    }

    /**
     * Only posts the Back trigger. The pending selections stay as they are.
     */
    internal fun onBackNavigation() {
        navTriggerRepository.get().updateNavTrigger(NavTrigger.Back)
    }
}
