package com.prinelio.core.ui.providers.search

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.prinelio.core.model.db.physician.PhysicianLanguage
import com.prinelio.core.model.local.physician.ExtendedPracticeLocation
import com.prinelio.core.model.local.physician.PhysicianSearchResult
import com.prinelio.core.model.local.search.LocationFilter
import com.prinelio.core.ui.widget.TextSource

/** Distance in feet to the physician's nearest practice location, or null when unknown. */
val PhysicianSearchResult.distance: Double? get() = nearestPracticeDistanceFeet

/**
 * The practice location itself, without the distance kept alongside it.
 */
val ExtendedPracticeLocation.location get() = practiceLocation

/** Distance in feet to the location, or null when unknown. */
val ExtendedPracticeLocation.distance: Double? get() = distanceFeet

/** The language's name as the search service expects it. */
fun PhysicianLanguage.getLabel(): String = label

/** The location filter as reported to analytics. */
fun LocationFilter.analyticsValue(): String = rawLabel()

/** The text resolved in the composition of [composer]. */
@Suppress("UNCHECKED_CAST")
fun TextSource.asString(composer: Composer): String {
    val text: @Composable () -> String = { resolve() }
    // Must be called while [composer] is composing; 0 is passed as the changed flags.
    return (text as (Composer, Int) -> String).invoke(composer, 0)
}

/** The map moved or finished loading: nothing is refreshing any more. */
fun ProviderSearchViewModel.onMapStateChanged() {
    // Clears the flag whatever the map's new state is.
    mapRefreshing.value = false
}

/** A tap on the map outside the markers: the full result list is shown again. */
fun ProviderSearchViewModel.onMapClicked() {
    // Only the results page changes; on the loading, error or search page the tap is ignored.
    if (pageState.value is ProviderSearchViewModel.PageState.Results) showSearchListResults()
}

/** Back on the map: a single location's results return to the full result list. */
fun ProviderSearchViewModel.onBackPressed() {
    // Outside the results page this does nothing.
    if (pageState.value is ProviderSearchViewModel.PageState.Results) showSearchListResults()
}

/** Records the choice of a recently viewed physician at [index] (the first commit's RecentSelectionTracker). */
suspend fun ProviderSearchViewModel.selectRecentPhysician(physician: com.prinelio.core.model.db.physician.Physician, index: Int) =
    provider.search.coroutines.RecentSelectionTracker(physician, index, this)

/** After a physician outside the recents is chosen (its caller marks the recents stale), the recents are read again. */
@Suppress("UNUSED_PARAMETER")
suspend fun ProviderSearchViewModel.selectRecommendedPhysician(physician: com.prinelio.core.model.db.physician.Physician, index: Int) =
    loadRecentPhysicians()
