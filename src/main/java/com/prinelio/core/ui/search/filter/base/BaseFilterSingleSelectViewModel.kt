package com.prinelio.core.ui.search.filter.base

import android.content.Context
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

abstract class BaseFilterSingleSelectViewModel<T> : BaseFilterListViewModel<T>() {
    private val _selectedOption = MutableStateFlow<T?>(null)
    val selectedOption = _selectedOption.asStateFlow()

    /**
     * Final so every subclass resets both flows before onSelectionChanged receives null.
     */
    final override fun clearSelection() {
        hasSelection.update { false }
        _selectedOption.update { null }
        onSelectionChanged(null)
    }

    /**
     * hasSelection is set before the options are replaced, so filterPage recombines with the new
     * selection state already in place.
     */
    fun selectOption(filters: List<T>, selected: T?) {
        hasSelection.update { selected != null }
        updateFilters(filters)
        _selectedOption.update { selected }
    }

    /**
     * Called after the selection has been cleared.
     */
    abstract fun onSelectionChanged(option: T?)

    /** The selected option, as the filter list screens collect it. */
    val selectedOptionFlow get() = selectedOption

    /**
     * A tap on an option row: the selected row is deselected, any other becomes the selection.
     * [context] is the row's context, unused here.
     */
    fun onItemClick(context: Context, item: Any?, isSelected: Boolean) {
        if (isSelected) {
            clearSelection()
        } else {
            val option = item as T
            hasSelection.update { true }
            _selectedOption.update { option }
            onSelectionChanged(option)
        }
    }
}
