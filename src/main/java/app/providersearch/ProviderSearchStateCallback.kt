/*
 * Routes one untyped UI event to a provider-search action picked by caseIndex: panel heights and
 * the target sheet value go into panelUiState, a sort choice is logged and written to the
 * repository, and a search request starts performSearch. Each branch casts the argument to its own
 * type, so a caseIndex paired with the wrong argument type throws ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.providersearch

import androidx.lifecycle.viewModelScope
import com.prinelio.core.model.remote.cm.search.SortType
import com.prinelio.core.ui.providers.search.ProviderSearchViewModel
import com.prinelio.core.ui.widget.scroll.AnchorSheetValue
import com.prinelio.core.util.AnalyticsManager
import kotlin.jvm.functions.Function1
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ProviderSearchStateCallback(val viewModel: ProviderSearchViewModel, val caseIndex: Int) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        // Each return exits invoke from inside run; caseIndex 4 and any other unlisted value fall
        // through to the peek-height branch.
        when (caseIndex) {
            0 -> run {
                val partiallyExpandedHeightPx = p1 as Int
                viewModel.panelUiState.update { it.copy(partiallyExpandedHeightPx = partiallyExpandedHeightPx) }
                return
            }
            1 -> run {
                val targetState = p1 as AnchorSheetValue
                viewModel.panelUiState.update { it.copy(targetState = targetState) }
                return
            }
            2 -> run {
                val sortType = p1 as SortType
                // This runs before the repository write below, so viewModel.sortType is read as it
                // stood before this selection is stored.
                AnalyticsManager.trackSortOptionSelected(sortType, viewModel.sortType.value)
                viewModel.physiciansRepository.sortTypeState.value = sortType
                if (!viewModel.searchResults.error && viewModel.searchResults.listResults.isNotEmpty()) viewModel.showSearchListResults()
                return
            }
            3 -> run {
                // A false argument is ignored, and no new search is launched while the page state
                // is already Loading.
                if (p1 as Boolean && viewModel.pageState.value !is ProviderSearchViewModel.PageState.Loading) {
                    viewModel.viewModelScope.launch {
                        viewModel.performSearch()
                    }
                }
                return
            }
            else -> run {
                val peekHeightPx = p1 as Int
                viewModel.panelUiState.update { it.copy(peekHeightPx = peekHeightPx) }
            }
        }
    }
}
