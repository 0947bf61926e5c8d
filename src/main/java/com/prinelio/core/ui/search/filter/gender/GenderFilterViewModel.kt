/*
 * Keeps the gender choice in the shared PhysiciansRepository filter state rather than in the view
 * model. On creation it starts GenderFilterLoadLambda, and each selection from the base
 * single-select machinery is logged to analytics and then written to the repository. Items are
 * plain strings that serve as their own labels.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.prinelio.core.ui.search.filter.gender

import androidx.lifecycle.viewModelScope
import com.prinelio.core.data.repository.PhysiciansRepository
import com.prinelio.core.ui.search.filter.base.BaseFilterSingleSelectViewModel
import com.prinelio.core.util.AnalyticsManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import search.filter.gender.GenderFilterLoadLambda

/**
 * ViewModel for the gender single-select filter UI.
 */
@HiltViewModel
class GenderFilterViewModel @Inject constructor(
    internal val physiciansRepository: PhysiciansRepository
) : BaseFilterSingleSelectViewModel<String>() {

    // Filter Key - Constant identifier for this filter type
    private val filterKey = "gender"

    init {
        viewModelScope.launch {
            // The load runs in viewModelScope, so it is cancelled when the view model is cleared.
            GenderFilterLoadLambda(this@GenderFilterViewModel).invoke(this)
        }
    }

    override fun getFilterKey(): String = filterKey

    override fun String.getItemLabel(): String = this

    override fun onSelectionChanged(item: String?) {
        // Read before the update so the analytics event gets both the prior and the new gender.
        val previousGender = physiciansRepository.filterState.value.gender
        AnalyticsManager.trackFilterOptionSelected(filterKey, item, previousGender)
        physiciansRepository.filterStateFlow.update { it.copy(gender = item) }
    }
}
