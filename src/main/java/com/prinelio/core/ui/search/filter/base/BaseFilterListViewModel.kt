package com.prinelio.core.ui.search.filter.base

import com.prinelio.core.data.repository.PhysiciansRepository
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
    private val filters = MutableStateFlow<List<FilterItem>>(emptyList())
    val hasSelection = MutableStateFlow(false)

    abstract fun clearSelection()

    open fun T.getItemLabel(): String? = itemLabel()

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
                .map { it.item as T }
            FilterPageState(
                // Search is offered only for lists of 20 or more options
                showSearch = isSearchEnabled() && filterList.size >= 20,
                searchQuery = query,
                showClearButton = selected,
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

    open val placeholder: String get() = filterName

    /**
     * Each label is trimmed and normalized once here, so the filter in filterPage compares
     * normalized text on both sides.
     */
    fun updateFilters(filters: List<T>) {
        this.filters.update {
            filters.map { filter ->
                val normalizedName = filter.getItemLabel()?.trim()?.normalize()
                FilterItem(item = filter, searchKey = normalizedName)
            }
        }
    }

    /** The label of an option, for filters that name it so; none by default. */
    open fun T.itemLabel(): String? = null

    /** The filter's name in analytics events; by default its [getFilterKey]. */
    open val filterName: String get() = getFilterKey()

    /** The key of this filter (gender, insurance, ...); filters that name it otherwise leave it empty. */
    open fun getFilterKey(): String = ""

    /** The page state the filter screens draw. */
    val pageState get() = filterPage

    fun onSearchChange(query: String) {
        searchQuery.value = query
    }

    /** The toolbar's clear button: drops the current selection. */
    fun onClearSearch() {
        clearSelection()
    }

    /**
     * Shows the options of this filter, by its [placeholder] name, from the physicians data: the
     * genders, insurance plans or languages.
     */
    suspend fun loadItems(physiciansRepository: PhysiciansRepository) {
        val options: List<Any?> = when (placeholder) {
            "gender" -> physiciansRepository.getGenders()
            "insurance" -> physiciansRepository.getInsurances()
            "language" -> physiciansRepository.getLanguages()
            else -> emptyList()
        }
        updateFilters(options as List<T>)
    }

    /** The label an option row shows: the item's label, or empty when it has none. */
    fun labelOf(item: Any?): String = (item as T).getItemLabel() ?: ""
}
