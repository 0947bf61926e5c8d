package com.prinelio.core.ui.search.filter.sort

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewmodel.compose.SavedStateHandleSaveableApi
import androidx.lifecycle.viewmodel.compose.saveable
import com.prinelio.core.model.remote.cm.search.SortType
import com.prinelio.core.ui.base.BaseViewModel
import kotlinx.coroutines.flow.map
import tasks.SortOptionStateInitializer

/**
 * A [BaseViewModel] for managing state and logic in a sort options sheet.
 *
 * This ViewModel is responsible for:
 * - Holding the list of available [SortType] options as a StateFlow.
 * - Holding the currently selected option.
 *
 * @param savedStateHandle SavedStateHandle used for persisting state across process death.
 *
 * @see BaseViewModel
 * @see SortType
 */
class SortSheetViewModel(
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    /**
     * A StateFlow representing the list of available [SortType] options.
     *
     * The values are read from [SavedStateHandle] and converted from
     * string keys to the corresponding [SortType] enum values.
     */
    val sortOptions = savedStateHandle.getStateFlow<Array<String>>(
        key = SORT_OPTIONS_KEY,
        initialValue = emptyArray()
    ).map { array -> array.map { SortType.valueOf(it) } }.stateInViewModel(emptyList())

    /**
     * The currently selected [SortType], persisted using [SavedStateHandle].
     */
    @OptIn(SavedStateHandleSaveableApi::class)
    internal var selectedSortOption: SortType? by savedStateHandle.saveable(
        init = SortOptionStateInitializer(14, savedStateHandle, this)
    )

    companion object {
        // Callers must store the options under this key as an Array of SortType names for them to
        // appear.
        private const val SORT_OPTIONS_KEY = "sortOptions"
    }
}
