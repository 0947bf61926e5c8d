package com.prinelio.core.ui.providers.landing

import androidx.compose.runtime.Composable
import app.ui.compose4.ProviderFilterNavAction
import androidx.lifecycle.viewModelScope
import com.prinelio.core.domain.model.local.ResultProvider
import com.prinelio.core.model.local.nav.NavTrigger
import com.prinelio.core.model.local.search.LocationFilter
import com.prinelio.core.model.local.search.ProviderFilterState
import com.prinelio.core.ui.providers.retainedState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/** The provider filters the landing pane summarises. */
val ProviderSearchLandingViewModel.filterState: StateFlow<ProviderFilterState>
    get() = physiciansRepository.filterState

/** The saved providers shown at the bottom of the landing pane, most recent first. */
val ProviderSearchLandingViewModel.savedProviders: MutableStateFlow<List<ResultProvider>>
    get() = retainedState("savedProviders") { emptyList() }

/** Reloads the saved providers; runs each time the pane resumes. */
fun ProviderSearchLandingViewModel.refresh() {
    // Kind 0 of the shared handler does the reload; the other kinds below open panes.
    ProviderFilterNavAction(this, 0).invoke()
}

private fun ProviderSearchLandingViewModel.open(path: String) {
    // The path is inserted without encoding, so it must be a plain segment. A slash or query
    // character in it changes the action's target.
    navTriggerRepository.get().updateNavTrigger(NavTrigger.Action("gozio://open/$path"))
}

/** Opens the provider filters. */
fun ProviderSearchLandingViewModel.loadSearch() = open("providerFilters")

/** Opens the location filter (the first commit's click handler, kind 2: logs the choice, then opens it). */
fun ProviderSearchLandingViewModel.loadLocation() { ProviderFilterNavAction(this, 2).invoke() }

/** Opens the specialty filter (kind 1). */
fun ProviderSearchLandingViewModel.loadServices() { ProviderFilterNavAction(this, 1).invoke() }

/** Opens the saved providers list (the handler's default kind). */
fun ProviderSearchLandingViewModel.loadSavedProviders() { ProviderFilterNavAction(this, 4).invoke() }

/** Regions are not part of this app's provider filters, so the region button stays hidden. */
val ProviderFilterState.albertaRegion: String? get() = null

/**
 * Always false, so the location row stays hidden whatever [location] holds.
 */
val ProviderFilterState.showLocation: Boolean get() = false

/** The location the search is limited to, or null. */
val ProviderFilterState.locationFilter: LocationFilter? get() = location

/** Shown while a specialty can be chosen. */
val ProviderFilterState.showService: Boolean get() = specialtyFilterAvailable

/** The chosen specialty, if any. */
val ProviderFilterState.proximityServices: List<String> get() = listOfNotNull(specialty)

/**
 * Null when no specialty is chosen.
 */
fun ProviderFilterState.servicesLabel(): String? = specialty

/**
 * Callable only during composition.
 */
@Composable
fun LocationFilter.displayName(): String = localizedLabel()
