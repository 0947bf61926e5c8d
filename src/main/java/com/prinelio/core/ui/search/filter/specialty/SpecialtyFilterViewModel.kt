/*
 * Holds the single-choice specialty filter. A loader started when the view model is created
 * supplies the options, and each choice is logged to analytics and then written into the
 * physicians repository's filter state.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.prinelio.core.ui.search.filter.specialty

import androidx.lifecycle.viewModelScope
import com.prinelio.core.data.repository.PhysiciansRepository
import com.prinelio.core.ui.search.filter.base.BaseFilterSingleSelectViewModel
import com.prinelio.core.util.AnalyticsManager
import dagger.hilt.android.lifecycle.HiltViewModel
import app.search.specialty.SpecialtyFilterLoader
import javax.inject.Inject
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class SpecialtyFilterViewModel @Inject constructor(
    val physiciansRepository: PhysiciansRepository,
) : BaseFilterSingleSelectViewModel<String>() {

    /**
     * Serves as both the placeholder text and the filter name sent to analytics.
     */
    private val filterKey = "specialty"
    
    init {
        viewModelScope.launch {
            SpecialtyFilterLoader(this@SpecialtyFilterViewModel).load()
        }
    }

    override val placeholder: String
        get() = filterKey

    override fun String.getItemLabel(): String = this

    /**
     * The old specialty is read before the update, so analytics gets the new selection together
     * with the value it replaces. A null selection sets the specialty to null.
     */
    override fun onSelectionChanged(selection: String?) {
        val providerFilter = physiciansRepository.filterState.value
        
        AnalyticsManager.trackFilterOptionSelected(filterKey, selection, providerFilter.specialty)
        physiciansRepository.filterStateFlow.update {
            it.copy(specialty = selection)
        }
    }
}
