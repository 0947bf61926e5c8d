/*
 * Suspends until the view model's physiciansRepository finishes refreshFilterState.
 */
package app.ui.screens

import com.prinelio.core.ui.providers.filter.ProviderFiltersViewModel

suspend fun loadProviderFilters(viewModel: ProviderFiltersViewModel) {
    viewModel.physiciansRepository.refreshFilterState()
}
