/*
 * Reports multi-select changes and publishes the result: subclasses keep their own selection
 * behind getSelectedItems(), and trackSelectionChange sends the old and new option names to
 * analytics, then copies the current set into hasSelection and selectedOptions for the screens.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.prinelio.core.ui.search.filter.base

import com.prinelio.core.ui.search.filter.insurance.InsuranceFilterViewModel
import com.prinelio.core.util.AnalyticsManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

abstract class BaseFilterMultiSelectViewModel<T : Any> : BaseFilterListViewModel<T>() {
    abstract fun getSelectedItems(): Set<T>
    abstract fun T.getItemName(): String


    private val _selectedOptions = MutableStateFlow(emptySet<T>())
    val selectedOptions = _selectedOptions.asStateFlow()

    /**
     * Call only after the selection has changed, passing the set from before the change, since the
     * current set is read back from getSelectedItems().
     */
    fun trackSelectionChange(previousSelections: Set<T>) {
        val currentSelections = getSelectedItems()

        // The filter key comes from the subclass, e.g. "insurance" for
        // InsuranceFilterViewModel.
        AnalyticsManager.trackFilterOptionSelected(
            filterKey = getFilterKey(),
            selectedValues = currentSelections.map { it.getItemName() },
            previousValues = previousSelections.map { it.getItemName() }
        )

        // hasSelection feeds showClearButton in the base filterPage, so an empty selection hides
        // the clear button.
        hasSelection.update { currentSelections.isNotEmpty() }
        _selectedOptions.update { currentSelections }
    }

    /** The selected options, as the filter list screens collect them. */
    val selectedOptionFlow get() = selectedOptions
}
