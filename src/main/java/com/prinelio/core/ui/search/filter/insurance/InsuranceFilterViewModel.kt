/*
 * Backs the insurance multi-select filter, holding the chosen plans as a string set in the
 * PhysiciansRepository filter state. Items load from the repository at creation. Clicks toggle one
 * plan and clearing empties the set. Each change captures the old set, writes the new one through
 * filterStateFlow.update, then passes the old set to trackSelectionChange.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.prinelio.core.ui.search.filter.insurance

import androidx.lifecycle.viewModelScope
import com.prinelio.core.data.repository.PhysiciansRepository
import com.prinelio.core.ui.search.filter.base.BaseFilterMultiSelectViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * ViewModel for the insurance multi-select filter UI.
 */
@HiltViewModel
class InsuranceFilterViewModel @Inject constructor(
    internal val physiciansRepository: PhysiciansRepository
) : BaseFilterMultiSelectViewModel<String>() {

    // Filter Key - Constant identifier for this filter type
    private val filterKey = "insurance"

    init {
        viewModelScope.launch {
            loadItems(physiciansRepository)
        }
    }

    override fun getFilterKey(): String = filterKey

    override fun String.getItemLabel(): String = this

    override fun getSelectedItems(): Set<String> = physiciansRepository.filterState.value.insurance

    override fun clearSelection() {
        val previousItems = getSelectedItems()
        physiciansRepository.filterStateFlow.update { it.copy(insurance = emptySet()) }
        trackSelectionChange(previousItems)
    }

    override fun String.getItemName(): String = this

    /** A tap on a plan's checkbox: the plan is added to or removed from the insurance filter. */
    fun onItemClick(item: Any?) {
        val previousItems = getSelectedItems()
        // Any item that is not a String, including null, throws ClassCastException here.
        val plan = item as String
        physiciansRepository.filterStateFlow.update {
            val insurance = it.insurance.toMutableSet()
            // add returns false for a plan already present, so this toggles: with {"A"}, clicking
            // "A" gives {} and clicking "B" gives {"A", "B"}.
            if (!insurance.add(plan)) insurance.remove(plan)
            it.copy(insurance = insurance)
        }
        trackSelectionChange(previousItems)
    }
}
