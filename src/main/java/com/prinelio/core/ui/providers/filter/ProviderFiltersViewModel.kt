/*
 * Gives the filters screen read access to the physicians repository's filter state without
 * wrapping or transforming it.
 */
package com.prinelio.core.ui.providers.filter

import com.prinelio.core.data.repository.PhysiciansRepository
import com.prinelio.core.model.local.search.ProviderFilterState
import com.prinelio.core.ui.base.BaseViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.StateFlow

@HiltViewModel
class ProviderFiltersViewModel @Inject constructor(
    val physiciansRepository: PhysiciansRepository
) : BaseViewModel() {

    /**
     * This is the repository's own flow instance, so filter changes made through the repository
     * appear here immediately.
     */
    val filterState: StateFlow<ProviderFilterState> = physiciansRepository.filterState
}
