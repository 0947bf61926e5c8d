package com.prinelio.core.ui.providers.filter

import androidx.activity.OnBackPressedDispatcher
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.providers2.ProviderFilterToggle
import com.prinelio.core.model.local.search.LocationFilter
import com.prinelio.core.model.local.search.ProviderFilterState
import kotlinx.coroutines.flow.update

/** The filters' title bar: close button and, when filters are set, the action that clears them. */
@Composable
fun ProviderFilterToolbarContent(filterState: ProviderFilterState, onClose: () -> Unit) {
    // Builds the toolbar content for these arguments and draws it straight into the current
    // composition, with 0 as its changed flags.
    app.ui.screens.ProviderFilterToolbarContent(filterState, onClose).invoke(currentComposer, 0)
}

/** The footer button that leaves the filters through [backDispatcher]. */
@Composable
fun FooterBackContent(backDispatcher: OnBackPressedDispatcher?) {
    app.ui.screens.FooterBackContent(backDispatcher).invoke(currentComposer, 0)
}

/** One row per filter (specialty, location, insurance, language, gender) and the two toggles. */
@Composable
fun FilterPaneContent(
    state: ProviderFilterState,
    onSpecialtyClick: () -> Unit,
    onLocationClick: () -> Unit,
    onInsuranceClick: () -> Unit,
    onLanguageClick: () -> Unit,
    onGenderClick: () -> Unit,
    onFirstOptionSelected: (Boolean) -> Unit,
    onSecondOptionSelected: (Boolean) -> Unit,
    modifier: Modifier,
) {
    Box(modifier = modifier) {
        // The callee's parameter names do not follow the rows. Specialty goes to onQueryClick,
        // insurance to onDistanceClick and gender to onSpecialtyClick, so keep this mapping when
        // reordering.
        app.ui.screens.FilterPaneContent(
            state = state,
            onQueryClick = onSpecialtyClick,
            onLocationClick = onLocationClick,
            onDistanceClick = onInsuranceClick,
            onLanguageClick = onLanguageClick,
            onSpecialtyClick = onGenderClick,
            onFirstOptionSelected = onFirstOptionSelected,
            onSecondOptionSelected = onSecondOptionSelected,
        ).invoke(PaddingValues(), currentComposer, 0)
    }
}

/** Clears every chosen filter; which filters are offered stays as it is. */
fun ProviderFiltersViewModel.updateState() {
    // update retries its lambda if another writer changed the state in between. The lambda may
    // therefore run more than once and must only compute the copy.
    physiciansRepository.filterStateFlow.update {
        it.copy(
            specialty = null,
            language = null,
            insurance = emptySet(),
            gender = null,
            virtualCare = false,
            acceptingNewPatients = false,
            location = null as LocationFilter?,
        )
    }
}

/** Limits the results to providers offering virtual care, through the first commit's toggle (kind 0). */
fun ProviderFiltersViewModel.toggleHasPhone(checked: Boolean) {
    // Kinds 0 and 1 choose which flag the shared toggle writes, so swapping them swaps the two
    // filters.
    ProviderFilterToggle(this, 0).invoke(checked)
}

/** Limits the results to providers accepting new patients, through the first commit's toggle (kind 1). */
fun ProviderFiltersViewModel.toggleAcceptNewPatient(checked: Boolean) {
    ProviderFilterToggle(this, 1).invoke(checked)
}
