@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.search.specialty

import com.prinelio.core.ui.search.filter.specialty.SpecialtyFilterViewModel

/**
 * Loads the specialty option list and the specialty selected in the current
 * provider filter state, and passes both to the [SpecialtyFilterViewModel].
 */
suspend fun loadSpecialties(viewModel: SpecialtyFilterViewModel) = with(viewModel) {
    // Options are fetched before the current selection is read, and both go to the view model in
    // one call.
    val options = physiciansRepository.getSpecialties()
    // Reads the specialty from the current provider filter state.
    val selected = physiciansRepository.filterState.value.specialty

    selectOption(options, selected)
}

/** Start-up load of SpecialtyFilterViewModel: runs [loadSpecialties] for [viewModel]. */
class SpecialtyFilterLoader(val viewModel: SpecialtyFilterViewModel) {
    suspend fun load() {
        loadSpecialties(viewModel)
    }
}
