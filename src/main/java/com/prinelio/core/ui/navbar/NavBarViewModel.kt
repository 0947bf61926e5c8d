/*
 * Builds the navigation bar's state from stored nav bar items, JSON-logic visibility rules
 * evaluated against the orchestrator's app data, saved parking plus location, and a selected url
 * restored from the saved state handle. Action links become NavBarAction values with a visibility
 * flag, and these feed both the tabs state flow and a collector that shows the bar while any
 * action is visible. Badge flags and the menu flag start false.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.prinelio.core.ui.navbar

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.prinelio.core.data.orchestrator.JsonLogicOrchestrator
import com.prinelio.core.data.repository.LocationRepository
import com.prinelio.core.data.repository.NavBarRepository
import com.prinelio.core.data.repository.NavTriggerRepository
import com.prinelio.core.data.repository.ParkingRepository
import com.prinelio.core.data.repository.RemindersRepository
import com.prinelio.core.model.db.action.ActionLink
import com.prinelio.core.util.navigation.ActionHandler
import com.prinelio.core.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import com.prinelio.core.model.local.nav.NavTrigger

@HiltViewModel
class NavBarViewModel @Inject constructor(
    internal val savedState: SavedStateHandle,
    internal val actionHandler: dagger.Lazy<ActionHandler>,
    internal val jsonLogicOrchestrator: JsonLogicOrchestrator,
    locationRepository: LocationRepository,
    navBarRepository: NavBarRepository,
    internal val navTriggerRepository: dagger.Lazy<NavTriggerRepository>,
    parkingRepository: dagger.Lazy<ParkingRepository>,
    internal val remindersRepository: dagger.Lazy<RemindersRepository>,
) : BaseViewModel() {
    /**
     * Seeded from the saved state handle; the value may name a tab that is missing or hidden,
     * which tabs resolves with a fallback.
     */
    val selectedTabUrl: MutableStateFlow<String?>

    val tabs: StateFlow<List<NavBarTab>>

    /**
     * Written only by the collector started in init; the flow below is its read-only view.
     */
    val navBarVisibility: MutableStateFlow<Boolean>
    val navBarVisibilityFlow: StateFlow<Boolean>

    /**
     * Starts false; the per-tab parking badge in tabs is computed from saved parking and location
     * instead.
     */
    val parkingBadgeVisibility: MutableStateFlow<Boolean>
    val parkingBadgeVisibilityFlow: StateFlow<Boolean>

    internal val reminderBadgeVisibility: MutableStateFlow<Boolean>
    val reminderBadgeVisibilityFlow: StateFlow<Boolean>

    /** Open state of the menu that a menu tab opens instead of navigating (tab click handler). */
    val menuOpen = MutableStateFlow(false)

    /** Hands a tab's navigation trigger to the nav trigger repository. */
    fun triggerNavigation(navTrigger: NavTrigger) = navTriggerRepository.get().trigger(navTrigger)

    /**
     * selectedTabUrl must be assigned before the tabs combine reads it, which is why it is set
     * after the helper flows but ahead of tabs.
     */
    init {
        // Action links of the configured tabs, one per url.
        val navBarActionLinks = navBarRepository.navBarDao
            .getAll()
            .map { navbarItems ->
                navbarItems
                    .distinctBy { it.actionLink.url }
                    .map { it.actionLink }
            }

        // Rules are re-checked whenever the item list or the app data map emits; a link with no
        // visibility rule counts as visible.
        val navBarActions = combine(
            navBarActionLinks,
            jsonLogicOrchestrator.appDataMapFlow,
        ) { list, operators ->
            list.map { link ->
                NavBarAction(
                    action = link,
                    visible = link.visibilityRule?.let { jsonLogicOrchestrator.checkCondition(it, operators) } ?: true,
                )
            }
        }

        // True only when both a saved parking and a location are present; either being null hides
        // the badge.
        val parkingBadgeFlow = combine(
            parkingRepository.get().savedParkingFlow,
            locationRepository.locationStateFlow,
        ) { savedParking, location ->
            savedParking != null && location != null
        }

        // A stored url is kept only while a visible action has it. Example: actions A (hidden), B
        // and C (visible) with A stored select B, the first visible one; with no visible action
        // the fallback url is null.
        selectedTabUrl = MutableStateFlow<String?>(savedState[SELECTED_TAB_URL_KEY])

        // Only the places tab carries the parking badge flag; selection is matched by url, so at
        // most one tab is selected given unique urls.
        tabs = combine(
            navBarActions,
            parkingBadgeFlow,
            selectedTabUrl,
        ) { actions, showParkingBadge, selectedTab ->
            actions.map { navBarAction ->
                NavBarTab(
                    action = navBarAction.action,
                    selected = navBarAction.action.url == (selectedTab?.takeIf { url -> actions.any { it.visible && it.action.url == url } } ?: actions.firstOrNull { it.visible }?.action?.url),
                    showParkingBadge = showParkingBadge && navBarAction.action.url == "gozio://open/places",
                    visible = navBarAction.visible,
                )
            }
        }.stateInViewModel(emptyList())

        // False until the collector below first sees a non-empty visible list.
        navBarVisibility = MutableStateFlow(false)
        navBarVisibilityFlow = navBarVisibility.asStateFlow()

        parkingBadgeVisibility = MutableStateFlow(false)
        parkingBadgeVisibilityFlow = parkingBadgeVisibility.asStateFlow()

        reminderBadgeVisibility = MutableStateFlow(false)
        reminderBadgeVisibilityFlow = reminderBadgeVisibility.asStateFlow()

        // distinctUntilChanged compares the visible NavBarAction lists by data-class equality, so
        // repeated identical lists do not rewrite the flag; the collector lives in viewModelScope.
        navBarActions
            .map { actions ->
                actions.filter { it.visible }
            }
            .distinctUntilChanged()
            .onEach { list ->
                navBarVisibility.value = list.isNotEmpty()
            }
            .launchIn(viewModelScope)
    }

    /**
     * One rendered tab: its link, whether it is the resolved selection, whether it shows the
     * parking badge, and its rule visibility.
     */
    data class NavBarTab(
        val action: ActionLink,
        val selected: Boolean,
        val showParkingBadge: Boolean,
        val visible: Boolean,
    )

    /**
     * A link paired with the result of its visibility rule, before selection and badges are
     * applied.
     */
    data class NavBarAction(
        val action: ActionLink,
        val visible: Boolean,
    )

    companion object {
        /**
         * Key under which the selected tab url is read from the saved state handle.
         */
        private const val SELECTED_TAB_URL_KEY = "selectedTabUrl"
    }
}
