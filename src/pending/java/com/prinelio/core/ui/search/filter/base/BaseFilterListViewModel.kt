package com.prinelio.core.ui.search.filter.base

import com.prinelio.core.ui.base.BaseViewModel
import com.prinelio.core.util.normalize
import filterlist.FilterItem
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update

abstract class BaseFilterListViewModel<T> : BaseViewModel() {

    private val searchEnabled: Boolean = true

    open fun isSearchEnabled(): Boolean = searchEnabled

    data class FilterPageState<T>(
        val showSearch: Boolean,
        val searchQuery: String,
        val showClearButton: Boolean,
        val filterOptions: List<T>
    )

    private val searchQuery = MutableStateFlow("")
    private val filters = MutableStateFlow<List<FilterItem<T>>>(emptyList())
    val hasSelection = MutableStateFlow(false)

    abstract fun clearSelection()

    abstract fun getItemLabel(item: T): String?

    val filterPage =
        combine(searchQuery, hasSelection, filters) { query, selected, filterList ->
            val normalizedQuery = query.normalize()
            /**
             * Filtering uses the normalized query, while the raw query is kept in the state for
             * display.
             */
            val filteredOptions = filterList
                .filter {
                    // Options without a search key always pass the filter, so unlabeled items stay
                    // visible during a search.
                    it.searchKey?.contains(normalizedQuery, ignoreCase = true) ?: true
                }
                .map { it.item }
            FilterPageState(
                // Search is offered only for lists of 20 or more options
                showSearch = filterList.size >= 20,
                searchQuery = query,
                showClearButton = isSearchEnabled() && selected,
                filterOptions = filteredOptions
            )
        }.stateInViewModel(
            initialValue = FilterPageState(
                showSearch = false,
                searchQuery = "",
                showClearButton = false,
                filterOptions = emptyList()
            )
        )

    abstract fun getPlaceholder(): String

    /**
     * Each label is trimmed and normalized once here, so the filter in filterPage compares
     * normalized text on both sides.
     */
    fun updateFilters(filters: List<T>) {
        this.filters.update {
            filters.map { filter ->
                val normalizedName = getItemLabel(filter)?.trim()?.normalize()
                FilterItem(item = filter, searchKey = normalizedName)
            }
        }
    }
}
