package com.prinelio.core.ui.debug.pcap

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import app.pcap.ui.OpenIndoorNavigationAction
import app.pcap.ui.PcapPlaybackCoroutine
import app.pcap.ui.RestartPlaybackCoroutine
import app.pcap.ui.refreshPcap
import app.pcap.ui.sendPcap
import com.prinelio.core.data.repository.EnvironmentDataStash
import com.prinelio.core.data.repository.NavTriggerRepository
import com.prinelio.core.data.repository.PcapsRepository
import com.prinelio.core.model.local.nav.NavHostRoute
import com.prinelio.core.model.local.nav.NavTrigger
import com.prinelio.core.model.remote.api.pcap.Pcap
import com.prinelio.core.model.remote.api.pcap.PcapState
import com.prinelio.core.ui.R
import com.prinelio.core.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The pcaps (path captures) of one map site: filters, the download/activate action of each pcap,
 * and playback.
 */
@HiltViewModel
class PcapListViewModel @Inject constructor(
    val savedStateHandle: SavedStateHandle,
    val environmentDataStash: EnvironmentDataStash,
    val navTriggerRepository: NavTriggerRepository,
    val pcapsRepository: PcapsRepository
) : BaseViewModel() {

    /**
     * stringId is the label resource. onPcapShowTypeSelected matches entries by name, so renaming
     * a constant changes which string selects it.
     */
    enum class PcapShowType(val stringId: Int) {
        ALL(R.string.pcap_show_all),
        ONLY_DOWNLOADED_AND_ACTIVE(R.string.pcap_show_downloaded_and_active),
        ONLY_IPHONE(R.string.pcap_show_only_iphone),
        IGNORE_IPHONE(R.string.pcap_show_ignore_iphone),
        ONLY_ASSIGNED(R.string.pcap_show_only_assigned)
    }

    /**
     * [lastFile] names the route of the pcap that playback would run.
     */
    class PcapPlaybackOptions(
        val buttonPlayEnabled: Boolean,
        val lastFile: String
    )

    data class PcapListState(
        val isLoading: Boolean = true,
        val pcaps: List<Pcap> = emptyList(),
        val defaultPcap: Pcap? = null,
        val showType: PcapShowType = PcapShowType.ALL,
        val searchQuery: String = "",
        val showFilterStats: Boolean = false
    ) {
        /**
         * Same value as isLoading.
         */
        val isRefreshing: Boolean
            get() = isLoading

        /**
         * The site's default pcap, played when no other one is active.
         */
        val selected: Pcap?
            get() = defaultPcap
    }

    /**
     * Sends navigation triggers to the app's host activity.
     */
    class TriggerSender(private val navTriggerRepository: NavTriggerRepository) {
        fun onTrigger(trigger: NavTrigger) = navTriggerRepository.updateNavTrigger(trigger)

        fun handle(trigger: NavTrigger) = navTriggerRepository.updateNavTrigger(trigger)
    }

    /**
     * The route is decoded once from saved state; config, siteConfig and locationState all return
     * this same instance.
     */
    val route: NavHostRoute.Debug.PcapSettings.PcapList =
        savedStateHandle.toRoute<NavHostRoute.Debug.PcapSettings.PcapList>()

    val config: NavHostRoute.Debug.PcapSettings.PcapList
        get() = route

    val siteConfig: NavHostRoute.Debug.PcapSettings.PcapList
        get() = route

    val locationState: NavHostRoute.Debug.PcapSettings.PcapList
        get() = route

    val connectHost: EnvironmentDataStash
        get() = environmentDataStash

    val repository: PcapsRepository
        get() = pcapsRepository

    /**
     * One sender serves both navigator and navTriggerHandler; onTrigger and handle do the same
     * thing.
     */
    val navigator = TriggerSender(navTriggerRepository)

    val navTriggerHandler: TriggerSender
        get() = navigator

    /**
     * The pcap asked for by a shared link; -1 once it was started or when none was asked for.
     */
    var pendingPcapId: Int = route.pcapId ?: -1

    /**
     * The stored pcaps as the repository holds them, with no filter applied.
     */
    val pcaps: Flow<List<Pcap>?> = pcapsRepository.pcapFlow

    private val mutableState = MutableStateFlow(PcapListState())
    val uiState: StateFlow<PcapListState> = mutableState.asStateFlow()
    val state: StateFlow<PcapListState>
        get() = uiState

    @JvmField
    val _isLoading = MutableStateFlow(false)
    val isLoading: MutableStateFlow<Boolean>
        get() = _isLoading

    val _progressPlay = MutableStateFlow<Float?>(null)
    val _noPcapFound = MutableStateFlow(false)
    val _dialogVisible = MutableStateFlow(false)

    val currentPcap = MutableStateFlow<Pcap?>(null)

    val isFilterPanelOpen = MutableStateFlow(false)
    val isActionsPanelOpen = MutableStateFlow(false)
    val isPlaybackPanelOpen = MutableStateFlow(false)

    /**
     * Options of the pcap whose playback dialog is open; null closes the dialog.
     */
    val playbackOptions = MutableStateFlow<PcapPlaybackOptions?>(null)
    val pcapPlaybackOptions: StateFlow<PcapPlaybackOptions?>
        get() = playbackOptions

    private var playbackPcap: Pcap? = null

    /**
     * The place to open indoor navigation to once a restarted pcap plays; consumed on use.
     */
    val indoorNavPlaceId = MutableStateFlow<Int?>(null)
    /**
     * Reads the same flow as indoorNavPlaceId.
     */
    val activePcapId: StateFlow<Int?>
        get() = indoorNavPlaceId

    /** The site's pcaps as the server lists them; a stored pcap of the same id is shown instead. */
    private var sitePcaps: List<Pcap> = emptyList()

    init {
        // Each server list replaces sitePcaps and rebuilds the list. Collection lasts as long as
        // the view model.
        pcapsRepository.pcapListForSiteFlow(route.mapSiteId).onEach { sitePcaps = it; loadPcaps() }.launchIn(viewModelScope)
        viewModelScope.launch {
            // Stores the site's default pcap from the manifest, if any, and asks the server for the site's list.
            pcapsRepository.setActivePcap(route.mapSiteId, false)
            // Runs after setActivePcap, so the list is built from what that call stored.
            loadPcaps()
            PcapPlaybackCoroutine(this@PcapListViewModel, this)
        }
    }

    /**
     * Rebuilds the list from the stored pcaps with the current filters.
     */
    suspend fun loadPcaps() {
        mutableState.update { it.copy(isLoading = true) }
        // Stored pcaps come first, and distinct keeps the first of equal entries, so a stored pcap
        // wins over an equal server entry.
        val stored = (pcapsRepository.pcapFlow.first() + sitePcaps).distinct()
        val current = mutableState.value
        val next = PcapListStateBuilder(this).build(
            stored,
            listOfNotNull(pcapsRepository.getPlayingPcap()),
            current.searchQuery,
            current.showType,
            false
        )
        currentPcap.value = pcapsRepository.getPlayingPcap()
        // The whole state is replaced by the builder's result, which was built from the query and
        // show type read above.
        mutableState.value = next
    }

    fun refreshPcaps() {
        refreshPcap()
    }

    fun onPcapStartFailed() {
        _isLoading.update { false }
        _noPcapFound.update { true }
    }

    suspend fun onActivePcapIdChanged(context: Context, placeId: Int?) {
        OpenIndoorNavigationAction(this, context, mutableStateOf(placeId))
    }

    fun onPcapShowTypeSelected(name: String) {
        // An unknown name is ignored, and the state and list stay as they were.
        val showType = PcapShowType.entries.firstOrNull { it.name == name } ?: return
        mutableState.update { it.copy(showType = showType) }
        refreshPcaps()
    }

    fun onGozioSearchQueryChanged(query: String) {
        mutableState.update { it.copy(searchQuery = query) }
        refreshPcaps()
    }

    /**
     * Downloads, activates or deactivates the pcap, by its state.
     */
    fun onActionSelected(pcap: Pcap) {
        sendPcap(pcap)
    }

    /**
     * Opens the playback dialog for the pcap.
     */
    fun onDescriptionSelected(context: Context, pcap: Pcap) {
        // Set before the launch, so the dialog actions act on this pcap even before its options
        // arrive.
        playbackPcap = pcap
        viewModelScope.launch {
            val label = pcapsRepository.getPcapRouteLabel(pcap) ?: pcap.displayNotes
            // Play is enabled for every state except NOT_DOWNLOADED. The label falls back to the
            // pcap's notes when the route has none.
            playbackOptions.value = PcapPlaybackOptions(pcap.state != PcapState.NOT_DOWNLOADED, label)
        }
    }

    fun onPcapFilterPanelClicked() {
        // Each click toggles the panel, so a second click closes it.
        isFilterPanelOpen.update { !it }
    }

    fun onPcapActionsPanelClicked() {
        isActionsPanelOpen.update { !it }
    }

    fun onPcapPlaybackPanelClicked() {
        isPlaybackPanelOpen.update { !it }
    }

    fun onSearchSelected() {
        isFilterPanelOpen.value = false
        refreshPcaps()
    }

    /**
     * Plays the site's active pcap and opens the dashboard.
     */
    fun onPlaybackLiveSelected() {
        // The panel closes before playback starts.
        isActionsPanelOpen.value = false
        viewModelScope.launch { pcapDashboardRedirect() }
    }

    /**
     * Filters the list to the pcaps tagged with today's date.
     */
    fun showTodaysDate() {
        isActionsPanelOpen.value = false
        // Month, day and year, each part zero-padded, taken from the device's current date.
        val today = java.time.LocalDate.now().format(java.time.format.DateTimeFormatter.ofPattern("MM-dd-yyyy"))
        onGozioSearchQueryChanged(today)
    }

    /**
     * Replays the chosen pcap from its beginning up to the route start.
     */
    fun onPlayToStartClicked() {
        // Does nothing without a chosen pcap. The dialog closes before the replay starts.
        val pcap = playbackPcap ?: return
        playbackOptions.value = null
        viewModelScope.launch {
            pcapsRepository.replayPcap(pcap)
            // Reloads after the replay, so the list shows the state the replay left.
            loadPcaps()
        }
    }

    /**
     * Restarts the active pcap and opens navigation to its destination.
     */
    fun onPlayFromStartClicked() {
        viewModelScope.launch { RestartPlaybackCoroutine(this@PcapListViewModel) }
    }

    fun onEditStartClicked() {
        val pcap = playbackPcap ?: return
        // Takes the same path as onActionSelected.
        playbackOptions.value = null
        sendPcap(pcap)
    }

    fun onEditStopClicked() {
        playbackOptions.value = null
        // Clears the chosen pcap, so later dialog actions do nothing until another pcap is picked.
        playbackPcap = null
    }
}
